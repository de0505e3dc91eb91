/*
 * Draws the home panel: a centred card with the screen title, the content text and three buttons
 * that call the given callbacks. The card's pointer input runs PositionTrackingJob for each
 * gesture. It hands the job the picker and a remembered state that is refreshed with uiState on
 * every composition, so the running gesture loop sees current values without being restarted.
 */
package panel

import T.callComposable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import content.ContentState
import home.HomeUiState
import home.PositionTrackingJob
import model.ScreenData
import regionpicker.RegionPickerState

/**
 * The home panel: a card with the screen's title, the content's text and the buttons (start or
 * pause, finish, settings); pressing and dragging it picks a region (PositionTrackingJob).
 */
object Panel {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun MainPanel(
        panelModifier: Modifier, contentModifier: Modifier, picker: RegionPickerState, uiState: HomeUiState, contentState: ContentState,
        screenData: ScreenData, onPrimary: () -> Any?, onSecondary: () -> Any?, onNavigate: () -> Any?,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // Read here because a CompositionLocal can only be read during composition, not inside the
        // pointer-input coroutine.
        val haptics = LocalHapticFeedback.current
        // The state is created once and overwritten with uiState on each recomposition.
        // pointerInput is keyed only on picker, so a new uiState does not restart the gesture
        // loop; the loop reads this state instead.
        val state = remember { mutableStateOf<Any?>(uiState) }.apply { value = uiState }
        Box(panelModifier, contentAlignment = Alignment.Center) {
            // The gesture goes on the card, so that it is where the card shows (risen while a session runs).
            Card(
                contentModifier.pointerInput(picker) {
                    // awaitEachGesture runs the job once per gesture, from the first touch until
                    // every pointer lifts. A different picker restarts this loop, because picker
                    // is the pointerInput key.
                    awaitEachGesture(PositionTrackingJob(picker, haptics, picker, state, null) as suspend AwaitPointerEventScope.() -> Unit)
                },
            ) {
                Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(screenData.title, style = MaterialTheme.typography.titleMedium)
                    Text(contentState.text, style = MaterialTheme.typography.displayMedium)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The three buttons only call the callbacks; what start or pause, finish
                        // and settings do is left to the caller.
                        TextButton(onClick = { onPrimary() }) { Text("Start / pause") }
                        TextButton(onClick = { onSecondary() }) { Text("Finish") }
                        IconButton(onClick = { onNavigate() }) { Icon(Icons.Filled.Settings, contentDescription = "Settings") }
                    }
                }
            }
        }
    }
}
