/*
 * Robolectric tests that use the Koin graph already held in GlobalContext. The first test checks
 * that HomeController's update flow emits its states in order, and that it drops non-enabled
 * states when the request asks for enabled ones only. The second checks that running ContextLoader
 * opens the ProductivityDatabase from that graph.
 */
package home

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import model.UpdateRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The home update flow (ScopedRunner) and the context loader. */
@RunWith(RobolectricTestRunner::class)
class HomeFlowTest {
    /**
     * Stopping Koin after each test keeps one test's controller and database from being seen by
     * the next.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theUpdateFlowEmitsTheControllersStatesOnlyTheRunningOnesWhenAsked() = runBlocking {
        val controller = HomeController(GlobalContext.get().get())
        val all = async { controller.updates(UpdateRequest(enabledOnly = false)).take(2).toList() }
        val running = async { controller.updates(UpdateRequest(enabledOnly = true)).first() }
        // Under runBlocking's single thread, yield lets both async collectors start and subscribe
        // before toggle runs; without it the unfiltered collector could miss the initial disabled
        // state.
        yield()
        controller.toggle()
        // The unfiltered flow sees the starting state and then the toggled one; the enabled-only
        // flow skips the first and completes on HomeState(0, true).
        assertEquals(listOf(HomeState(0, false), HomeState(0, true)), all.await())
        assertEquals(HomeState(0, true), running.await())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theContextLoaderOpensTheDatabase() = runBlocking {
        val database = GlobalContext.get().get<ProductivityDatabase>()
        assertFalse(database.isOpen)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The loader is cast to a suspend receiver function and run inside coroutineScope, so the
        // test waits for all its work before checking isOpen.
        coroutineScope { (ContextLoader(context, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        assertTrue(database.isOpen)
    }
}
