/*
 * Drives SettingsToggleHandler and ReminderTimeHandler straight against the Koin-provided
 * SettingsViewModel and reads the results back from its settings repository. Writes land
 * asynchronously, so each check goes through a polling helper that idles the Robolectric main
 * looper between reads. Toggle kinds are plain integers. The maps and calls below fix which kind
 * writes which key and in what form: booleans, numbers, a theme choice, sound state as JSON, and
 * times of day as seconds.
 */
package app.settings

import android.os.Looper
import androidx.compose.material3.TimePickerState
import androidx.datastore.preferences.core.Preferences
import data.ScheduleState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Every settings toggle kind and both reminder times reach the stored settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsHandlersTest {
    private val viewModel by lazy { GlobalContext.get().get<SettingsViewModel>() }
    private val repository get() = viewModel.settingsRepository

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each round, so it waits
     * roughly five seconds at most. It returns the first non-null value; null means the key was
     * never written in that time. A stored false is non-null and returns at once.
     */
    private fun <T> stored(key: Preferences.Key<T>): T? {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { repository.get(key).first() }?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    /**
     * Builds a fresh handler for each call.
     */
    private fun toggle(kind: Int, value: Any?) = SettingsToggleHandler(viewModel, kind).invoke(value)

    @After
    fun stop() = stopKoin()

    @Test
    fun booleanTogglesAreStored() {
        val keys = SettingsViewModel.Keys
        val kinds = mapOf(
            0 to keys.dailyReminderEnabled, 3 to keys.soundEnabled, 4 to keys.autoBackup, 7 to keys.vibrationPattern,
            8 to keys.showWeekNumbers, 9 to keys.showCompleted, 10 to keys.hapticFeedback, 11 to keys.reminderSound,
            13 to keys.compactLayout, 18 to keys.autoArchive, 20 to keys.lockOnExit, 21 to keys.showTimeZone,
            22 to keys.showDeclined,
        )
        for ((kind, key) in kinds) {
            toggle(kind, true)
            assertEquals("kind $kind", true, stored(key))
        }
        // Kinds 5 and 6 both write the same vibrationEnabled key.
        for (kind in listOf(5, 6)) {
            toggle(kind, true)
            assertEquals(true, stored(keys.vibrationEnabled))
        }
    }

    @Test
    fun numberAndChoiceTogglesAreStored() {
        // Kind 1 is expected to store 6 as first day of week 7, one higher than the value passed.
        toggle(1, 6)
        toggle(2, 2)
        toggle(12, false)
        toggle(19, 10)
        // Kind 30 receives the Int 3 and must read back as the Float 3f under textScale.
        toggle(30, 3)
        assertEquals(10, stored(SettingsViewModel.Keys.snoozeMinutes))
        assertEquals(3f, stored(SettingsViewModel.Keys.textScale))
        // Read once without polling, after the two waits above have idled the main looper.
        val settings = runBlocking { repository.settings.first() }
        assertEquals(7, settings.firstDayOfWeek)
        // Kind 2 with value 2 must select the DARK theme, compared by ordinal.
        assertEquals(ThemePreference.DARK.ordinal, settings.uiSettings.themePreference)
        assertFalse(settings.keepScreenOn)
    }

    @Test
    fun soundTogglesStoreTheSoundAsJson() {
        val sound = ScheduleState("Bell", 4, "content://media/internal/audio/media/2")
        for ((kind, key) in mapOf(14 to SettingsViewModel.Keys.scheduleJson, 15 to SettingsViewModel.Keys.scheduleBackup, 17 to SettingsViewModel.Keys.scheduleExport)) {
            toggle(kind, sound)
            // The stored string must decode back to an equal ScheduleState, so every field
            // survives the JSON round trip.
            assertEquals(sound, Json.decodeFromString(ScheduleState.serializer(), stored(key)!!))
        }
    }

    @Test
    fun bothReminderTimesAreStoredAsSecondsOfTheDay() {
        // The last argument picks the reminder: 0 the daily one, 1 the productivity one.
        ReminderTimeHandler(viewModel, TimePickerState(7, 30, true), 0).invoke(null)
        ReminderTimeHandler(viewModel, TimePickerState(18, 5, true), 1).invoke(null)
        // 7:30 is 7 × 3600 + 30 × 60 = 27000 seconds; 18:05 is 64800 + 300 = 65100.
        assertEquals(27000, stored(SettingsViewModel.Keys.dailyReminderTime))
        assertEquals(65100, stored(SettingsViewModel.Keys.productivityReminderTime))
        // Saving a time must also close both pickers.
        assertFalse(viewModel.dailyReminderPicker.value)
        assertFalse(viewModel.productivityPicker.value)
    }
}
