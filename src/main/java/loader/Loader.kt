package loader

import android.content.Context
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads what the home screen reads before it shows: opens the app's database (the one Koin holds)
 * off the main thread; called with an explicit continuation.
 */
object Loader {
    /**
     * The result is COROUTINE_SUSPENDED when the IO switch suspends. Unit then arrives through the
     * continuation.
     */
    fun load(@Suppress("UNUSED_PARAMETER") context: Context, continuation: Continuation<Any?>): Any? =
        (suspend {
            // Reading writableDatabase opens the file here on IO. Koin must already be started, or
            // GlobalContext.get() throws.
            withContext(Dispatchers.IO) { GlobalContext.get().get<ProductivityDatabase>().openHelper.writableDatabase }
            Unit
        }).startCoroutineUninterceptedOrReturn(continuation)
}
