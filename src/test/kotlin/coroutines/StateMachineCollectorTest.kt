/*
 * Calls StateMachineCollector directly, giving it a case number and a FlowCollector that captures
 * whatever the case passes on. Case 10 turns DataStore Preferences into AppSettings, with defaults
 * for missing keys. Case 9 keeps AppSettings on a SettingsViewModel and passes on its label.
 * DataCollector is checked turning focus interactions into a MutableState. Each test drives the
 * suspending calls with runBlocking on a plain JUnit runner.
 */
package coroutines

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import app.settings.SettingsRepository as AppSettingsRepository
import app.settings.SettingsViewModel
import data.DataCollector
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.ActiveDay
import settings.AppSettings
import settings.DataRetentionPeriod
import settings.SettingsKeys
import settings.SettingsRepository

/** StateMachineCollector's app bodies: case 12 (DataCollector's focus state), case 10 (settings from preferences), case 9. */
class StateMachineCollectorTest {
    /**
     * Runs case 10 once on the given preferences and returns the captured AppSettings. The !!
     * fails the test if emit returned without passing anything on.
     */
    private fun settingsFrom(prefs: androidx.datastore.preferences.core.Preferences): AppSettings = runBlocking {
        var built: AppSettings? = null
        // This is the settings.SettingsRepository type, not the app.settings one imported under
        // the alias AppSettingsRepository.
        StateMachineCollector(10, FlowCollector<Any?> { built = it as AppSettings }, SettingsRepository()).emit(prefs)
        built!!
    }

    @Test
    fun dataCollectorTracksFocusUntilItsUnfocus() = runBlocking {
        val source = MutableInteractionSource()
        val focused = mutableStateOf<Any?>(false)
        // Started undispatched on the Unconfined dispatcher, so collection begins at once. The
        // asserts after each emit rely on the new value having been handled already.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { DataCollector(source, focused).collect() }
        val focus = FocusInteraction.Focus()
        source.emit(focus)
        assertEquals(true, focused.value)
        // A press is not a focus event, so the state stays true.
        source.emit(PressInteraction.Press(Offset.Zero))
        assertEquals(true, focused.value)
        // The Unfocus that carries the earlier Focus ends it, setting the state back to false.
        source.emit(FocusInteraction.Unfocus(focus))
        assertEquals(false, focused.value)
        // The collection never ends by itself. Cancelling lets runBlocking return, and yield gives
        // the cancelled child a turn to finish.
        job.cancel()
        yield()
    }

    @Test
    fun emptyPreferencesGiveTheDefaults() {
        // With every key absent, each field comes out as its default value.
        val settings = settingsFrom(emptyPreferences())
        assertEquals(18000, settings.wakeUpHour)
        assertEquals(1, settings.firstWeekday)
        assertEquals(3, settings.minMonthsAtSite)
        assertEquals("PRODUCTIVITY_DEFAULT_LABEL", settings.pauseValue)
        assertEquals(Long.MAX_VALUE, settings.emergencySessionDailyLimit)
        assertEquals(DataRetentionPeriod.NOT_ASKED, settings.dataRetentionPeriod)
        assertTrue(settings.morningAutoDisableRevertEnabled && settings.achievementCelebrationsEnabled)
        assertFalse(settings.hidePaywall || settings.blurPasswordsInOverlay)
        assertEquals(emptySet<ActiveDay>(), settings.activeDays)
    }

    @Test
    fun storedValuesAreReadAndJsonDecoded() {
        // Active days are stored as a JSON array string and must decode into a set of enum values.
        // An unknown retention period name must fall back to NOT_ASKED instead of failing.
        val settings = settingsFrom(
            mutablePreferencesOf(
                SettingsKeys.hidePaywall to true,
                SettingsKeys.wakeUpHour to 21600,
                SettingsKeys.activeDays to "[\"MONDAY\",\"FRIDAY\"]",
                SettingsKeys.emergencySessionDailyLimit to 2L,
                SettingsKeys.eveningAutoDisableRevertEnabled to false,
                SettingsKeys.dataRetentionPeriod to "NO_SUCH_PERIOD",
            ),
        )
        assertTrue(settings.hidePaywall)
        assertEquals(21600, settings.wakeUpHour)
        assertEquals(setOf(ActiveDay.MONDAY, ActiveDay.FRIDAY), settings.activeDays)
        assertEquals(2L, settings.emergencySessionDailyLimit)
        assertFalse(settings.eveningAutoDisableRevertEnabled)
        assertEquals(DataRetentionPeriod.NOT_ASKED, settings.dataRetentionPeriod)
    }

    @Test
    fun collectedSettingsAreKeptOnTheViewModelAndTheirLabelPassedOn() = runBlocking {
        // The temp file is deleted at once, so DataStore creates it itself. The store runs in its
        // own IO scope, which is cancelled at the end before the file is removed.
        val file = File.createTempFile("settings", ".preferences_pb").apply { delete() }
        val storeScope = CoroutineScope(Dispatchers.IO + Job())
        val store = PreferenceDataStoreFactory.create(scope = storeScope) { file }
        val viewModel = SettingsViewModel(AppSettingsRepository(store))
        // Settings built through case 10 from a single stored pauseValue, so the label case 9
        // passes on is "Reading".
        val settings = settingsFrom(mutablePreferencesOf(SettingsKeys.pauseValue to "Reading"))
        var label: Any? = null
        StateMachineCollector(9, FlowCollector<Any?> { label = it }, viewModel).emit(settings)
        assertEquals(settings, viewModel.settings)
        assertEquals("Reading", label)
        storeScope.cancel()
        file.delete()
        // Ends with Unit so that runBlocking, and with it the test method, returns Unit as JUnit
        // needs.
        Unit
    }
}
