/*
 * Settings UI tests on a 900 dp-high screen, starting at home through StartedAtHome and checking
 * results in the preference keys of SettingsViewModel.Keys. Sounds are ScheduleState values saved
 * through RingtoneRepository and compared by their JSON encoding. saveSounds must run before the
 * sound tests, so that both sounds exist, ShadowMediaPlayer can play their URIs, and chime is the
 * stored backup. The tests cover rows surviving recreation, sound preview with Cancel and OK, the
 * add-sound picker, playback at a finish, timer style, default label, and that leaving the sound
 * list clears its view model.
 */
package settings

import activity.StartedAtHome
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import app.data.LocalDataRepository
import app.player.SoundPlayer
import app.ringtones.RingtoneViewModel
import app.settings.SettingsRepository
import app.settings.SettingsViewModel.Keys
import data.RingtoneRepository
import data.ScheduleState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import labels.LabelRecord
import app.await
import app.awaitText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The settings screen's rows, the sound list, the sound played at a finish, the timer style and default label pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class SettingsFlowTest : StartedAtHome() {
    private val koin get() = GlobalContext.get()
    private val settings get() = koin.get<SettingsRepository>()
    /**
     * Blocks for the key's first emitted value; used inside await polls, so it is re-read on every
     * check.
     */
    private fun <T> stored(key: Preferences.Key<T>) = runBlocking { settings.get(key).first() }
    /**
     * Clicks each text in order, so one call can walk a path through screens and dialogs.
     */
    private fun open(vararg texts: String) = texts.forEach { rule.onNodeWithText(it).performClick() }
    /**
     * Every stored sound is compared through this one serializer, so checking a sound comes down
     * to comparing strings.
     */
    private fun json(sound: ScheduleState) = Json.encodeToString(ScheduleState.serializer(), sound)

    private val chime = ScheduleState("Chime", 4, "content://sounds/chime")
    private val bell = ScheduleState("Bell", 4, "content://sounds/bell")

    private fun saveSounds() = runBlocking {
        for (sound in listOf(chime, bell)) {
            koin.get<RingtoneRepository>().save(sound)
            // Registers each sound's URI with ShadowMediaPlayer as 1000 ms long with no
            // preparation delay, so the player can prepare and play it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(rule.activity, Uri.parse(sound.uri)), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
        // The backup key holds chime, which is why Chime shows as selected when the list opens.
        settings.set(Keys.scheduleBackup, json(chime))
    }

    @Test
    fun theSettingsRowsAreStoredAndShowAgainAfterRecreation() {
        rule.onNodeWithContentDescription("Settings").performClick()
        // Tapping Tue stores "2" in the reminder days; choosing 00:00 and OK stores the time as 0.
        open("Show completed", "Tue", "00:00", "OK")
        rule.await {
            stored(Keys.showCompleted) == true && stored(Keys.productivityReminderDays) == setOf("2") && stored(Keys.productivityReminderTime) == 0
        }
        // Recreating the activity checks that the screen returns to the settings rows and that the
        // stored value survives.
        rule.activityRule.scenario.recreate()
        rule.onNode(hasText("Show completed")).assertExists()
        assertEquals(true, koin.get<SettingsRepository>().let { runBlocking { it.get(Keys.showCompleted).first() } })
        // A second tap on Tue removes it, leaving an empty set of days.
        open("Tue")
        rule.await { stored(Keys.productivityReminderDays) == emptySet<String>() }
    }

    @Test
    fun theSoundListMarksTheStoredSoundPreviewsAPickAndStoresItOnlyOnOk() {
        saveSounds()
        val player = koin.get<SoundPlayer>()
        rule.onNodeWithContentDescription("Settings").performClick()
        open("Notifications")
        rule.awaitText("Bell")
        rule.onNodeWithText("Chime").assertIsSelected()
        open("Bell")
        // A pick plays a preview at once and writes scheduleJson, while scheduleBackup still holds
        // chime.
        rule.await { player.current?.isPlaying == true && stored(Keys.scheduleJson) == json(bell) }
        open("Cancel")
        // Cancel stops and releases the preview, and the backup is left as chime.
        rule.await { player.current == null }
        assertEquals(json(chime), stored(Keys.scheduleBackup))
        open("Notifications", "Bell", "OK")
        // Only OK copies the pick into scheduleBackup, after which the list closes back to the
        // settings rows.
        rule.await { stored(Keys.scheduleBackup) == json(bell) }
        rule.onNodeWithText("Timer style").assertExists()
    }

    @Test
    fun theAddRowSavesTheAudioFileThatThePickerReturns() {
        rule.onNodeWithContentDescription("Settings").performClick()
        open("Notifications", "Add sound")
        // Add sound launches ACTION_GET_CONTENT for a result. The test answers through the
        // activity's result registry on the UI thread, and the row then appears named rain.ogg.
        val request = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        rule.runOnUiThread {
            rule.activity.activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/rain.ogg")))
        }
        rule.awaitText("rain.ogg")
    }

    @Test
    fun aFinishedSessionPlaysTheChosenSound() {
        saveSounds()
        open("Start", "Finish")
        // Finishing a session plays the stored sound through the shared SoundPlayer.
        rule.await { koin.get<SoundPlayer>().current?.isPlaying == true }
    }

    @Test
    fun theTimerStyleIsStoredAndTheHomeStatusFollowsIt() {
        rule.onNodeWithText("Ready").assertExists()
        rule.onNodeWithContentDescription("Settings").performClick()
        open("Timer style", "Show status")
        // Toggling Show status turns off the stored showStatus flag.
        rule.await { runBlocking { settings.settings.first() }.timerStyle.showStatus == false }
        // Two back presses return from the timer style page to home, where Start remains but the
        // Ready status is gone.
        repeat(2) { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() } }
        rule.onNodeWithText("Start").assertExists()
        rule.onNodeWithText("Ready").assertDoesNotExist()
    }

    @Test
    fun theDefaultLabelIsPickedInTheLabelPicker() {
        runBlocking(Dispatchers.IO) { koin.get<LocalDataRepository>().labels.add(LabelRecord(1, 2, "Reading")) }
        rule.onNodeWithContentDescription("Settings").performClick()
        open("Default label")
        rule.awaitText("Reading")
        // Two Default nodes are on screen; the test takes the one at index 1 as the picker's
        // option and expects it selected before any pick.
        rule.onAllNodesWithText("Default")[1].assertIsSelected()
        open("Reading")
        // The picker has closed once a single Reading node is left.
        rule.await { rule.onAllNodesWithText("Reading").fetchSemanticsNodes().size == 1 }
        assertEquals("Reading", runBlocking { settings.settings.first() }.labelName)
    }

    @Test
    fun leavingTheSoundListClearsItsViewModel() {
        val created = mutableListOf<RingtoneViewModel>()
        // Replaces the RingtoneViewModel definition with one that records each instance, so the
        // test can check that exactly one was created and that its scope was cancelled once the
        // list was left.
        loadKoinModules(module { viewModel { RingtoneViewModel(get()).also { created += it } } })
        rule.onNodeWithContentDescription("Settings").performClick()
        open("Notifications", "Cancel")
        rule.onNodeWithText("Timer style").assertExists()
        rule.runOnIdle { assertFalse(created.single().viewModelScope.isActive) }
    }
}
