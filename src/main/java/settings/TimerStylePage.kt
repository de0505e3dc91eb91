/*
 * Shows the timer style settings on a scrolling page under a back top bar. The current TimerStyle
 * comes from the view model's uiState flow. Each row writes back through setTimerStyle with a
 * transform that copies the style with one field changed, and the rows then show whatever the flow
 * holds next.
 */
package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.productivity.R
import app.settings.TimerStyle
import app.ui.controls.Widgets
import common.BackTopBar

/** The timer style page: the stored timer style's fields as Widgets' switch and slider rows, each change stored at once. */
@Composable
fun TimerStylePage(onNavigateBack: () -> Unit, viewModel: SettingsViewModel) {
    // Re-read on each emission of uiState.
    val style = viewModel.uiState.collectAsState().value.settings.timerStyle
    // Shared by the column and the top bar, whose canScrollBackward follows the column's scroll.
    val scrollState = rememberScrollState()
    // change receives the switch's new Boolean and returns the updated copy of the style.
    @Composable
    fun switch(title: Int, checked: Boolean, change: TimerStyle.(Boolean) -> TimerStyle) = Widgets.switchItem(
        Modifier, stringResource(title), null, checked, true, c5.c_2 { on -> viewModel.setTimerStyle { it.change(on as Boolean) } }, currentComposer, 0, 4,
    )

    // change receives the slider's Int, within the min to max range passed here.
    @Composable
    fun slider(title: Int, value: Int, min: Int, max: Int, steps: Int, change: TimerStyle.(Int) -> TimerStyle) = Widgets.sliderItem(
        Modifier, stringResource(title), value, null, min, max, steps, c5.c_2 { v -> viewModel.setTimerStyle { it.change(v as Int) } },
        null, false, true, currentComposer, 0, 0x748,
    )
    // The page's own Scaffold supplies the padding that the column applies.
    Scaffold(topBar = { BackTopBar(stringResource(R.string.settings_timer_style), onNavigateBack, scrollState.canScrollBackward) }) { padding ->
        Column(Modifier.padding(padding).verticalScroll(scrollState)) {
            // Each row passes a copy lambda, so only its own field changes and every other field
            // keeps its stored value.
            switch(R.string.timer_style_minimalist, style.minimalist) { copy(minimalist = it) }
            // Weight passes to the slider unchanged, between 100 and 900.
            slider(R.string.timer_style_font_weight, style.fontWeight, 100, 900, 7) { copy(fontWeight = it) }
            // Size is stored as a Float scale and shown as a percentage: 1.25f becomes 125 on the
            // slider, and 125 is stored back as 1.25f, with a range of 0.5 to 2.0.
            slider(R.string.timer_style_font_size, (style.fontSize * 100).toInt(), 50, 200, 14) { copy(fontSize = it / 100f) }
            switch(R.string.timer_style_show_seconds, style.showSeconds) { copy(showSeconds = it) }
            switch(R.string.timer_style_show_status, style.showStatus) { copy(showStatus = it) }
            switch(R.string.timer_style_show_streak, style.showStreak) { copy(showStreak = it) }
        }
    }
}
