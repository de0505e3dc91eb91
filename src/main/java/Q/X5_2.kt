package Q

import androidx.compose.material3.TimePickerState

/** Material3 `TimePickerState`: `a()` = hour, `b()` = minute. */
fun TimePickerState.a() = hour

/**
 * Hour is 0 to 23 in both 12- and 24-hour modes, and minute is 0 to 59.
 */
fun TimePickerState.b() = minute
