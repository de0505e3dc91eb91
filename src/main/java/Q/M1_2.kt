package Q

import B.privateField
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.MutableState

/** Material3's `DatePickerState`; `c` = its selectable-dates state (a private field of the implementation). */
typealias M1_2 = DatePickerState

/**
 * A delegated property's backing field is named with a `$delegate` suffix. The cast assumes that
 * delegate is a `MutableState`.
 */
@Suppress("UNCHECKED_CAST")
val DatePickerState.c
    get() = privateField("selectableDates\$delegate") as MutableState<SelectableDates>
