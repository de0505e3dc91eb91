package Q

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api

/** Material3's `DatePickerDefaults`: `b` = `YearRange`. */
@OptIn(ExperimentalMaterial3Api::class)
object a1_2 {
    val b get() = DatePickerDefaults.YearRange
}
