package app.ui.screen

import T.callComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The pie picker's content: its options, while it is visible. */
object ScreenContent {
    fun Content(state: ScreenState, composer: Composer, changed: Int) = callComposable(composer, changed) {
        if (state.visible.value == true) {
            Column { (state.items.value as List<*>).forEach { Text(it.toString()) } }
        }
    }
}
