/*
 * Composes three AppUtils screens in a Robolectric activity against the objects held by Koin.
 * These are the statistics content with its period titles and label chart, the settings screen's
 * do-not-disturb switch, and the region badge. State that a test changes mid-run, such as the
 * stats or the badge flags, is held in Compose snapshot state, so assignments recompose the
 * content. Data writes go through the Koin repositories and are awaited on the main looper before
 * the screen is checked.
 */
package app.ui

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.awaitOnMainLooper
import app.calendar.SessionTotals
import app.calendar.WeekStats
import app.calendar.WeekViewModel
import app.data.LocalDataRepository
import app.settings.AppSettings
import app.settings.SettingsViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.IsoFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import labels.LabelRecord
import data.OverviewType
import model.FilterOption
import model.FilterState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import region.Region

/** The statistics content, the settings page and the region badge of AppUtils, on the app's Koin objects. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * A getter, so each use reads the Koin context current at that moment.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stop() = stopKoin()

    @Test
    fun statisticsShowThePeriodTitlesAndThePieChartOnlyWithMoreThanOneLabel() {
        val labels = koin.get<LocalDataRepository>().labels
        val viewModel = koin.get<WeekViewModel>()
        // Waits until the week view model lists only the default label, so the chart starts in its
        // one-label case.
        awaitOnMainLooper("the default label") { viewModel.uiState.value.labels.map { it.label } == listOf(AppSettings.DEFAULT_LABEL_NAME) }
        // Three sessions and 85 minutes for the day; the 85 minutes show as 1h 25min below.
        var stats by mutableStateOf(WeekStats(SessionTotals(dayCount = 3, dayMinutes = 85, weekTotals = mapOf("work" to 60L))))
        rule.setContent {
            StatisticsContent(DayOfWeek.MONDAY, 0, FilterState(FilterOption.DAY, OverviewType.TODAY), stats, {}, {}, {}, viewModel)
        }
        val today = LocalDate.now()
        // month_names is indexed from 0 while monthValue runs 1 to 12, so May, for example, is
        // entry 4.
        val month = rule.activity.resources.getStringArray(app.productivity.R.array.month_names)[today.monthValue - 1]
        // The week title uses today's ISO week number, as IsoFields counts it.
        for (title in listOf("Today", "Week ${today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)}", month, "Total")) {
            // Each period title is expected exactly twice on screen.
            rule.onAllNodesWithText(title).assertCountEquals(2)
        }
        rule.onNodeWithText("Sessions: 3").assertExists()
        rule.onNodeWithText("1h 25min").assertExists()
        for (section in listOf("Overview", "Labels", "Productive hours", "History", "Time")) {
            rule.onNodeWithText(section).assertExists()
        }
        // With a single label, the label-share chart is absent.
        rule.onNodeWithText("Label share").assertDoesNotExist()

        // A second label is added on the IO dispatcher, and the check waits until the view model
        // sees two labels.
        runBlocking(Dispatchers.IO) { labels.add(LabelRecord(1, 2, "study")) }
        awaitOnMainLooper("two labels") { viewModel.uiState.value.labels.size == 2 }
        // Assigning a changed copy hands the content a new stats value, so it recomposes before
        // the chart check.
        stats = stats.copy(hourIntensity = mapOf(9 to 1f))
        rule.onNodeWithText("Label share").assertExists()
        // A tap on a label's chip filters the statistics by it.
        rule.onNodeWithText("study").performClick()
        assertEquals(listOf("study"), viewModel.uiState.value.items)
        // With the label filter applied, Today is expected three times instead of two.
        rule.onAllNodesWithText("Today").assertCountEquals(3)
    }

    @Test
    fun theDoNotDisturbSwitchFollowsTheAccessState() {
        val viewModel = koin.get<SettingsViewModel>()
        val manager = rule.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The test starts with no notification-policy access.
        shadowOf(manager).setNotificationPolicyAccessGranted(false)
        rule.setContent { SettingsScreen({}, {}, {}, {}, viewModel) }
        rule.onNodeWithText("Timer style").assertExists()
        rule.onNodeWithText("Default label").assertExists()

        // Without the access, turning it on asks for the access first.
        rule.onNodeWithText("Do not disturb during work").assertIsOff().performClick()
        // The click must open the system screen for notification-policy access rather than turn
        // the setting on.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(rule.activity).nextStartedActivity.action)
        rule.waitForIdle()
        // Idled first so any write from the click has run; the stored value must still be off.
        assertFalse(runBlocking { viewModel.settingsRepository.settings.first() }.dndDuringWork)

        // Back with the access granted, the setting is turned on.
        shadowOf(manager).setNotificationPolicyAccessGranted(true)
        // Moving back to STARTED pauses the activity and moving to RESUMED resumes it, so the
        // screen sees the access granted above when it comes back.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.waitForIdle()
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        // The stored setting is expected to turn on without another tap.
        awaitOnMainLooper("do not disturb stored") { runBlocking { viewModel.settingsRepository.settings.first() }.dndDuringWork }
        rule.onNodeWithText("Do not disturb during work").assertIsOn()

        // Without the access again, the switch shows off.
        shadowOf(manager).setNotificationPolicyAccessGranted(false)
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.waitForIdle()
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        rule.waitForIdle()
        // The switch shows off once access is gone; the stored value is not checked here.
        rule.onNodeWithText("Do not disturb during work").assertIsOff()
    }

    @Test
    fun theRegionBadgeShowsItsLabelLargerWhenAsked() {
        // Snapshot state, so setting large or hidden recomposes the badge.
        var large by mutableStateOf(false)
        var hidden by mutableStateOf(false)
        rule.setContent {
            Box(Modifier.testTag("badge")) { RegionBadge(hidden, large, Region.START_PAUSE) }
        }
        rule.onNodeWithText("Toggle").assertIsDisplayed()
        // Tagging the Box gives a node whose width is the badge's: 42 dp normally.
        rule.onNodeWithTag("badge").assertWidthIsEqualTo(42.dp)
        large = true
        // The test clock moves 2000 ms on before the width is measured again.
        rule.mainClock.advanceTimeBy(2000)
        rule.onNodeWithTag("badge").assertWidthIsEqualTo(56.dp)
        hidden = true
        // Hidden removes the label node entirely.
        rule.onNodeWithText("Toggle").assertDoesNotExist()
    }
}
