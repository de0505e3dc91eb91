package home

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.data.LocalDataRepository
import app.di.ModuleDefinitions
import app.settings.AppSettings
import app.settings.SettingsRepository
import app.timer.TimerState
import content.ContentState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import model.ScreenData
import model.UpdateRequest
import org.koin.compose.koinInject
import regionpicker.RegionPickerState
import timer.ui.AnimatedTimerOverlay
import timer.ui.TimerBottomSheet
import timerstate.TimerPhase
import timerstate.TimerUiState

/**
 * The home screen: builds the scaffold (ScreenWrapper) from the Koin-held HomeController, follows
 * the controller's updates (ScopedRunner's flow), loads the database once (ContextLoader), and
 * hands settings navigation to the navigator. A tap on the background switches full screen. The
 * control bar's flags show the label picker and the finished-session sheet; the panel's status
 * text follows the stored timer style.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    navController: NavHostController, controller: HomeController = koinInject(), repository: LocalDataRepository = koinInject(),
    settingsRepository: SettingsRepository = koinInject(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These states start from the controller's current values, so the first frame has data before
    // the collectors deliver.
    val homeState = remember { mutableStateOf<Any?>(controller.state.value) }
    val uiState = remember { mutableStateOf<Any?>(controller.uiState.value) }
    // This is keyed on the controller, so a new controller restarts the load and both collectors.
    // collect suspends, which is why the update flow is collected last and the others are launched
    // beside it.
    LaunchedEffect(controller) {
        launch(block = ContextLoader(context, null) as suspend CoroutineScope.() -> Unit)
        launch { controller.uiState.collect { uiState.value = it } }
        controller.updates(UpdateRequest(enabledOnly = false)).collect { homeState.value = it }
    }
    val fullScreen by controller.fullScreen.collectAsState()
    // The regions are recomputed only when homeState changes. The picker holds this state, not a
    // fixed list.
    val regions = remember { derivedStateOf { controller.regions(homeState.value as HomeState) } }
    val density = LocalDensity.current
    // The picker is remembered without keys, so it keeps the controller, density and scope from
    // the first composition.
    val picker = remember { RegionPickerState(regions, controller, RegionPickerState.Dimensions(96f), density, scope) }
    val background = rememberUpdatedState(MaterialTheme.colorScheme.surface)
    val state = homeState.value as HomeState
    // The timer's look changes only with the fields that ModuleDefinitions kind 11 compares.
    val settings by remember(settingsRepository) {
        settingsRepository.settings.distinctUntilChanged { old, new -> ModuleDefinitions(11, 0).invoke(old, new) as Boolean }
    }.collectAsState(AppSettings())
    val timer by controller.timerManager.state.collectAsState()
    val running = if (timer.phase == TimerPhase.BREAK) "Break" else "Focus"
    // The status is empty when the style hides it. Otherwise it is "Ready" while stopped, or the
    // phase name while running.
    val status = if (!settings.timerStyle.showStatus) "" else if (state.enabled) running else "Ready"
    // The control bar's two flags: the label picker's and the finished-session sheet's; a finish sets the sheet's.
    val primaryFlag = rememberSaveable { mutableStateOf<Any?>(false) }
    // Both flags are saveable, so an open picker or sheet survives a configuration change.
    val secondaryFlag = rememberSaveable { mutableStateOf<Any?>(false) }
    LaunchedEffect(controller) {
        // drop(1) skips the value the state flow holds when collection starts, so a session that
        // finished before this screen appeared does not reopen the sheet.
        controller.timerManager.state.drop(1).collect { if (it.state == TimerState.FINISHED) secondaryFlag.value = true }
    }
    // While a session runs, the panel rises by an eighth of the screen (AnimatedTimerOverlay's offset).
    val panelOffset = remember { Animatable(0f) }
    // The rise is negative so the panel moves up. For example, an 800 dp screen at density 2 is
    // 1600 px, which gives a rise of -200 px.
    val rise = -with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() } / 8
    AnimatedTimerOverlay(!fullScreen, state.enabled, rise, panelOffset, currentComposer, 0)
    ScreenWrapper(
        remember { MutableInteractionSource() }, { controller.toggleFullScreen() }, background, fullScreen, controller,
        LocalConfiguration.current, picker.offset, picker, Modifier.offset { IntOffset(0, panelOffset.value.roundToInt()) }, ContentState(status),
        ScreenData(stringResource(app.productivity.R.string.app_name), ScreenData.Coordinates(state.index, SESSIONS_GOAL)),
        LocalHapticFeedback.current, repository, scope, context, navController, 0, true,
        primaryFlag, secondaryFlag, uiState, homeState, 1,
    ).invoke(null, currentComposer, 0)
    // The flags hold Any?, so only a stored true shows the picker or the sheet.
    if (primaryFlag.value == true) LabelPicker(primaryFlag)
    if (secondaryFlag.value == true) {
        // Only the dismiss clears the sheet's flag. startNext and reset act on the controller
        // alone, so the sheet stays until it is dismissed.
        TimerBottomSheet(
            null, TimerUiState(state.enabled, controller.timerManager.finishedAt, controller.timerManager.finishedPhase), controller::startNext,
            { controller.reset(it) }, controller::updateNotes, { secondaryFlag.value = false }, currentComposer, 0,
        )
    }
}

/** The sessions a day that the control bar counts toward. */
private const val SESSIONS_GOAL = 4
