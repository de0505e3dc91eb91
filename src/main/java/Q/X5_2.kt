package Q

import androidx.compose.material3.TimePickerState

/** Material3 `TimePickerState`: `a()` = hour, `b()` = minute. */
typealias X5_2 = TimePickerState

fun TimePickerState.a() = hour

fun TimePickerState.b() = minute
