package activity

import android.os.SystemClock
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.calendar.WeekViewModel
import app.player.PlaySoundTask
import app.player.SoundPlayer
import app.productivity.R
import app.sounds.SoundData
import androidx.lifecycle.lifecycleScope
import app.ringtones.RingtoneListContent
import app.ringtones.RingtoneViewModel
import app.ringtones.loadRingtonesJob
import app.timer.TimerState
import app.timer.TimerStore
import app.ui.LabelsScreen
import app.ui.SettingsScreen
import data.ScheduleState
import home.HomeScreen
import kotlinx.coroutines.launch
import navigation.Route
import org.koin.compose.koinInject
import timer.ui.PremiumScreen
import timer.ui.TimerScreen
import timerscreen.HistoryUiState
import timerstate.TimerPhase
import timerstate.TimerUiState

/** The home screen's route; the panel's settings action navigates to [SETTINGS]. */
const val HOME = "home"
const val SETTINGS = "settings"
const val TIMER = "timer"

/** The app's screens: home first, each other screen reached from it and left with back. */
@Composable
fun AppNavHost(nav: NavHostController) = NavHost(nav, startDestination = HOME) {
    composable(HOME) { HomeScreen(nav) }
    composable(SETTINGS) {
        SettingsScreen(
            { nav.popBackStack() }, { nav.navigate(TIMER) }, { nav.navigate(Route.Notifications) }, { nav.navigate(Route.Labels) },
            koinInject(),
        )
    }
    composable<Route.Labels> { LabelsScreen({}, {}, { nav.navigate(Route.Pro) }, { nav.popBackStack() }, koinInject()) }
    composable<Route.Pro> { PremiumScreen(null, { nav.popBackStack() }, currentComposer, 0) }
    composable<Route.Statistics> { StatisticsScreen() }
    composable<Route.Notifications> { SoundPickerScreen { nav.popBackStack() } }
    composable(TIMER) { TimerDestination() }
}

/** The statistics screen: its scaffold content (app.calendar.SettingsScreen) on the view model and its timeline pages. */
@Composable
private fun StatisticsScreen(viewModel: WeekViewModel = koinInject()) {
    val uiState = remember { mutableStateOf<Any?>(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    val flags = remember { List(7) { mutableStateOf<Any?>(false) } }
    val sessions = viewModel.pages.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    val context = LocalContext.current
    Scaffold { padding ->
        app.calendar.SettingsScreen(
            (uiState.value as app.calendar.ScheduleState).isLoading, viewModel, uiState, flags[0], context, flags[1], flags[2],
            viewModel, flags[3], flags[4], flags[5], flags[6], sessions, listState,
        ).invoke(padding, currentComposer, 0)
    }
}

/** The timer screen on the timer's runtime state: running from when the screen opened. */
@Composable
private fun TimerDestination(store: TimerStore = koinInject()) {
    val runtime by store.state.collectAsState()
    val startTime = remember { SystemClock.elapsedRealtime() }
    var notes by rememberSaveable { mutableStateOf("") }
    TimerScreen(
        TimerUiState(runtime.state == TimerState.RUNNING, startTime, TimerPhase.FOCUS), HistoryUiState(0, 0), false, {},
        notes, { notes = it as String }, currentComposer, 0,
    )
}

/** The reminder sound picker: the system's notification sounds and the saved ones. */
@Composable
private fun SoundPickerScreen(viewModel: RingtoneViewModel = koinInject(), onClose: () -> Unit) {
    val activity = LocalContext.current as HostActivity
    val player = remember { SoundPlayer(activity, activity.lifecycleScope) }
    LaunchedEffect(viewModel) { loadRingtonesJob(activity, viewModel) }
    val system by viewModel.ringtones.collectAsState()
    val saved by viewModel.selected.collectAsState()
    var current by remember { mutableStateOf<ScheduleState?>(null) }
    val sounds = system + saved
    RingtoneListContent(
        1, {}, onClose, { current = it }, { player.scope.launch(block = PlaySoundTask(player, SoundData(it.name, it.uri), false, true, null)) },
        { onClose() }, current ?: sounds.firstOrNull() ?: ScheduleState("", 4, ""), activity.getString(R.string.settings_notifications),
        saved.map { it.uri }.toSet(), sounds,
    ).invoke(currentComposer, 0)
}
