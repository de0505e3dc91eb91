/*
 * Robolectric creates the manifest's Application, which starts Koin. Each test resolves objects
 * from GlobalContext. They check that the database is one shared instance that stores and reads
 * sessions, that TimerManager is wired with its listeners, tagged logger and shared settings
 * repository, and that a settings update is written to a DataStore file. stopKoin after each test
 * lets the next Application register its modules again.
 */
package app.di

import app.main.MainViewModel
import app.settings.SettingsRepository
import app.timer.TimerEventListener
import app.timer.TimerManager
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import entity.Session
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The Application starts Koin, and the definitions of app/di build working objects. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val koin get() = GlobalContext.get()

    @After
    fun stop() = stopKoin()

    @Test
    fun startingTheAppResolvesTheDatabaseTimerAndViewModel() {
        val database = koin.get<ProductivityDatabase>()
        // Two lookups returning the same instance show the database is a single definition.
        assertSame(database, koin.get<ProductivityDatabase>())
        // The insert and the first emission of all() run on the IO dispatcher.
        val stored = runBlocking(Dispatchers.IO) {
            database.sessionStore().add(Session(0, "work", 1_000L, 25, true, ""))
            database.sessionStore().all().first()
        }
        assertEquals(listOf("work"), stored.map { it.category })

        val timerManager = koin.get<TimerManager>()
        // TimerManager gets four listeners, and each of them must also be in the
        // List<TimerEventListener> definition.
        assertEquals(4, timerManager.listeners.size)
        // The logger is created with "TimerManager" as its tag parameter.
        assertEquals("TimerManager", timerManager.logger.tag)
        assertTrue(koin.get<List<TimerEventListener>>().containsAll(timerManager.listeners))
        // TimerManager and MainViewModel must share one settings repository instance.
        assertSame(timerManager.settingsRepository, koin.get<MainViewModel>().settingsRepository)
    }

    @Test
    fun aSettingWrittenThroughTheRepositoryIsReadBackFromItsFile() = runBlocking {
        val repository = koin.get<SettingsRepository>()
        // update transforms the current settings. Only labelName and keepScreenOn change here.
        repository.update { it.copy(labelName = "reading", keepScreenOn = false) }
        val settings = repository.settings.first()
        assertEquals("reading", settings.labelName)
        assertEquals(false, settings.keepScreenOn)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A non-empty file under filesDir shows the update reached disk, not just the in-memory
        // flow.
        assertTrue(File(context.filesDir, "productivity_settings.preferences_pb").length() > 0)
    }
}
