/*
 * Wraps rememberTimePickerState so that code holding an explicit composer gets the remembered
 * TimePickerState back as a plain return value.
 */
package Q

import T.callComposable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composer

/** Material3's `TimePickerKt`: `y(hour, minute, c, is24Hour)` = `rememberTimePickerState(...)`. */
@OptIn(ExperimentalMaterial3Api::class)
object V5_2 {
    fun y(hour: Int, minute: Int, composer: Composer, is24Hour: Boolean): TimePickerState {
        var state: TimePickerState? = null
        // The assignment happens during the callComposable call, so state is set by the time that
        // call returns.
        callComposable(composer, 0) { state = rememberTimePickerState(hour, minute, is24Hour) }
        return state!!
    }
}
