/*
 * Registers a fake media store provider under the "media" authority that returns two internal
 * notification sounds. It runs loadRingtonesJob, saveRingtoneJob and deleteRingtoneJob against
 * RingtoneViewModel from Koin and checks the resulting sound sets. It then starts
 * PlaySoundCoroutine directly and checks that it returns without suspending while playback starts
 * on the player's own scope.
 */
package app.ringtones

import app.awaitOnMainLooper
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.player.SoundPlayer
import app.sounds.SoundData
import data.ScheduleState
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The system sounds, the saved sounds and preview play, through the app's view model. */
@RunWith(RobolectricTestRunner::class)
class SoundsTest {
    /** The system's media store, holding two notification sounds. */
    class MediaStoreSounds : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns a cursor with _id, title, uri and title_key columns. Only
         * internal-media URIs get rows; any other URI gets an empty cursor.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("_id", "title", "uri", "title_key")).apply {
                if (uri.toString().startsWith("content://media/internal")) {
                    // Each row's uri column holds the base path. The expected ScheduleState below
                    // appends the row's _id to it, giving ".../media/1" for Chime.
                    addRow(arrayOf<Any>(1, "Chime", "content://media/internal/audio/media", "chime"))
                    addRow(arrayOf<Any>(2, "Bell", "content://media/internal/audio/media", "bell"))
                }
            }
        /**
         * Type, insert, delete and update report nothing; only queries are served.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * The view model comes from the Koin graph the Application started for this test.
     */
    private val viewModel get() = GlobalContext.get().get<RingtoneViewModel>()

    @After
    fun stop() = stopKoin()

    @Test
    fun theSystemNotificationSoundsFillTheSoundSet() {
        Robolectric.setupContentProvider(MediaStoreSounds::class.java, "media")
        // The activity is taken through setup and serves as the context for the query.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val model = viewModel
        // runBlocking waits until the loading job has filled ringtones.
        runBlocking { loadRingtonesJob(activity, model) }
        // Each sound becomes a ScheduleState with its title, 4, and its base uri plus "/" and its
        // id.
        assertEquals(
            setOf(
                ScheduleState("Chime", 4, "content://media/internal/audio/media/1"),
                ScheduleState("Bell", 4, "content://media/internal/audio/media/2"),
            ),
            model.ringtones.value,
        )
    }

    @Test
    fun savedSoundsShowInTheSelectedSet() {
        val model = viewModel
        val chime = ScheduleState("Chime", 4, "content://media/internal/audio/media/1")
        val bell = ScheduleState("Bell", 4, "content://media/internal/audio/media/2")
        runBlocking(Dispatchers.IO) {
            // Both saves and the delete run in order on IO. Only Bell should remain afterwards.
            saveRingtoneJob(model, chime)
            saveRingtoneJob(model, bell)
            deleteRingtoneJob(model, chime)
        }
        // The selected set updates asynchronously, so it is polled until it holds only Bell.
        awaitOnMainLooper("saved sounds") { model.selected.value == setOf(bell) }
    }

    @Test
    fun previewPlayStartsOnThePlayersScopeAndReturnsAtOnce() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val uri = "content://media/internal/audio/media/1"
        // The uri is registered with the shadow player so that preparing it succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(uri)), ShadowMediaPlayer.MediaInfo(1000, 0))
        val playerScope = CoroutineScope(Dispatchers.Main)
        val player = SoundPlayer(context, playerScope)
        // This continuation throws if it is ever resumed, so the test fails if the coroutine
        // suspends and later finishes through it.
        val completion = object : Continuation<Any?> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Any?>) = throw AssertionError("returned through the continuation")
        }
        // A suspending call that suspends returns the COROUTINE_SUSPENDED marker. Getting Unit
        // back shows the coroutine finished at once after handing playback to the player's scope.
        val outcome = PlaySoundCoroutine(player, SoundData("1", uri), null).invoke(CoroutineScope(EmptyCoroutineContext), completion)
        assertEquals(Unit, outcome)
        // Playback starts later on the player's Main scope, so the test polls until a current
        // player exists.
        awaitOnMainLooper("playback") { player.current != null }
        assertEquals(true, player.current?.isPlaying)
    }
}
