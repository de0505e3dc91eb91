/*
 * Builds the app's navigation graph and wires two screens in place. `AppNavHost` chooses the start
 * route once, by reading the onboarding flag synchronously. It then maps string routes and typed
 * `Route` classes to screens, giving each screen lambdas that navigate or pop the back stack.
 * `StatisticsScreen` mirrors the week view model's state into a Compose state and passes it, seven
 * flags and the paged sessions to the calendar content. `SoundPickerScreen` joins system and saved
 * sounds, previews them through the shared player and stops that player when it leaves
 * composition.
 */
package activity

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.calendar.WeekViewModel
import app.player.SoundPlayer
import app.productivity.R
import app.sounds.SoundData
import app.ringtones.PlaySoundCoroutine
import app.ringtones.RingtoneListContent
import app.ringtones.RingtoneViewModel
import app.ringtones.loadRingtonesJob
import app.ringtones.saveRingtoneJob
import app.settings.SettingsToggleHandler
import app.settings.SettingsViewModel
import contracts.ResultContract
import app.ui.LabelsScreen
import app.ui.SettingsScreen
import app.ui.screen.ONBOARDING_DONE
import app.ui.screen.OnboardingScreen
import app.settings.SettingsRepository
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import labels.ArchivedLabelsPage
import labels.LabelPage
import data.ScheduleState
import home.HomeScreen
import home.LabelPicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import navigation.Route
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import settings.TimerStylePage
import timer.ui.PremiumScreen
import timer.ui.rememberResultLauncher

/** The home screen's route; the panel's settings action navigates to [SETTINGS]. */
const val HOME = "home"
/**
 * Start route whenever the stored onboarding flag is not exactly true, which includes when the
 * flag is unset.
 */
const val ONBOARDING = "onboarding"
/**
 * A plain string route; most screens below use typed `Route` destinations.
 */
const val SETTINGS = "settings"

/** The app's screens: the onboarding on the first start, then home, each other screen reached from it and left with back. */
@Composable
fun AppNavHost(nav: NavHostController, settings: SettingsRepository = koinInject()) = NavHost(
    nav, remember { if (runBlocking { settings.get(ONBOARDING_DONE).first() } == true) HOME else ONBOARDING },
) {
    // Finishing onboarding opens home and pops the onboarding entry itself (`inclusive`), so back
    // from home does not return to onboarding.
    composable(ONBOARDING) { OnboardingScreen({ nav.navigate(HOME) { popUpTo(ONBOARDING) { inclusive = true } } }) }
    // Home receives the controller itself and decides there which routes it opens.
    composable(HOME) { HomeScreen(nav) }
    composable(SETTINGS) {
        // Saveable, so an open label picker survives recreation. It is stored as `Any?`, which is
        // why it is compared with `== true` below.
        val labelPicker = rememberSaveable { mutableStateOf<Any?>(false) }
        // The four lambdas are passed by position: back, timer style, notifications, then opening
        // the label picker.
        SettingsScreen(
            { nav.popBackStack() }, { nav.navigate(Route.TimerStyle) }, { nav.navigate(Route.Notifications) }, { labelPicker.value = true },
            koinViewModel(),
        )
        // Drawn after the settings content in the same destination, and it is handed the flag
        // state itself.
        if (labelPicker.value == true) LabelPicker(labelPicker)
    }
    composable<Route.Labels> {
        // The first callback's value becomes the editor route's argument. The others open archived
        // labels or the Pro screen, or go back.
        LabelsScreen({ nav.navigate(Route.AddEditLabel(it)) }, { nav.navigate(Route.ArchivedLabels) }, { nav.navigate(Route.Pro) }, { nav.popBackStack() }, koinViewModel())
    }
    // Reads the typed arguments back from the back-stack entry; only `name` reaches the page.
    composable<Route.AddEditLabel> { LabelPage(it.toRoute<Route.AddEditLabel>().name, { nav.popBackStack() }) }
    composable<Route.ArchivedLabels> { ArchivedLabelsPage({ nav.popBackStack() }) }
    // Called with the current composer directly, with 0 as changed flags and null as the first
    // argument.
    composable<Route.Pro> { PremiumScreen(null, { nav.popBackStack() }, currentComposer, 0) }
    composable<Route.Statistics> { StatisticsScreen() }
    composable<Route.Notifications> { SoundPickerScreen({ nav.popBackStack() }) }
    composable<Route.TimerStyle> { TimerStylePage({ nav.popBackStack() }, koinViewModel()) }
}

/** The statistics screen: its scaffold content (app.calendar.SettingsScreen) on the view model and its timeline pages. */
@Composable
private fun StatisticsScreen(viewModel: WeekViewModel = koinViewModel()) {
    // Seeded with the current value, so the first frame has state before the collector below runs.
    val uiState = remember { mutableStateOf<Any?>(viewModel.uiState.value) }
    // Keyed on the view model, so a new instance restarts collection; each emission replaces the
    // whole state.
    LaunchedEffect(viewModel) { viewModel.uiState.collect { uiState.value = it } }
    // Seven separate remembered flags, handed out by index in the call below.
    val flags = remember { List(7) { mutableStateOf<Any?>(false) } }
    // Sessions collected as lazy paging items for the timeline list.
    val sessions = viewModel.pages.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // The calendar content is built as an object and then invoked with the scaffold padding. Its
    // first argument casts the state, so the view model must emit an `app.calendar.ScheduleState`.
    Scaffold { padding ->
        app.calendar.SettingsScreen(
            (uiState.value as app.calendar.ScheduleState).isLoading, viewModel, uiState, flags[0], context, flags[1], flags[2],
            viewModel, flags[3], flags[4], flags[5], flags[6], sessions, listState,
        ).invoke(padding, currentComposer, 0)
    }
}

/**
 * The reminder sound picker: the system's notification sounds and the saved ones, the stored sound
 * marked. A tap stores the sound as the candidate and plays its preview, OK stores it as the chosen
 * one, and the add row saves an audio file that the activity's picker returns.
 */
@Composable
private fun SoundPickerScreen(
    onClose: () -> Unit,
    viewModel: RingtoneViewModel = koinViewModel(),
    settings: SettingsViewModel = koinViewModel(),
    player: SoundPlayer = koinInject(),
) {
    // The screen must be composed inside `HostActivity`; in any other host this cast fails.
    val activity = LocalContext.current as HostActivity
    val scope = rememberCoroutineScope()
    // Loads the ringtone list once for each view model.
    LaunchedEffect(viewModel) { loadRingtonesJob(activity, viewModel) }
    // Stops any playing preview when the screen leaves composition.
    DisposableEffect(player) { onDispose { player.stop() } }
    val system by viewModel.ringtones.collectAsState()
    val saved by viewModel.selected.collectAsState()
    // The stored choice is a JSON string, decoded below, and stays null until the repository
    // emits.
    val stored by settings.settingsRepository.get(SettingsViewModel.Keys.scheduleBackup).collectAsState(null)
    // The sound tapped during this visit. It is plain `remember`, so it resets when the screen is
    // recreated.
    var current by remember { mutableStateOf<ScheduleState?>(null) }
    // System sounds come first, then saved ones; the first entry is a fallback for the selection.
    val sounds = system + saved
    // Every preview launches a new coroutine in the screen's scope and returns Unit, so it fits a
    // sound callback.
    val preview = { sound: ScheduleState ->
        scope.launch(block = PlaySoundCoroutine(player, SoundData(sound.name, sound.uri), null) as suspend CoroutineScope.() -> Unit)
        Unit
    }
    // Only a `Uri` result is saved, so any other result is ignored. The save runs on the view
    // model's dispatcher, using the file's display name.
    val addSound = rememberResultLauncher(ResultContract(), { uri ->
        if (uri is Uri) scope.launch(viewModel.defaultDispatcher) { saveRingtoneJob(viewModel, ScheduleState(displayName(activity, uri), 4, uri.toString())) }
    }, currentComposer)
    // The selection falls back in order: the sound tapped here, the stored choice, the first
    // sound, then an empty `ScheduleState`, so an empty list still yields a value. A tap goes to
    // handler kind 14 and previews the sound; OK goes to kind 15 and closes.
    RingtoneListContent(
        1, { addSound.launch(null) }, onClose,
        { current = it; SettingsToggleHandler(settings, 14)(it); preview(it) }, preview,
        { SettingsToggleHandler(settings, 15)(it); onClose() },
        current ?: stored?.let { Json.decodeFromString(ScheduleState.serializer(), it) } ?: sounds.firstOrNull() ?: ScheduleState("", 4, ""),
        activity.getString(R.string.settings_notifications), saved.map { it.uri }.toSet(), sounds,
    ).invoke(currentComposer, 0)
}

/** A picked file's name, as its provider gives it, or the last part of its address. */
private fun displayName(context: Context, uri: Uri) =
    context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
