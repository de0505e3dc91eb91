package Q1

import app.dispatch.Dispatcher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Paging's `PageFetcherSnapshot` as the merged code holds it: `snapshot` the library's own instance, `e` its hint
 * handler (the merged Dispatcher, kind 20); `b(holder, loadType, hint)` = its private `doLoad`, called by reflection.
 */
class d0_2(@JvmField val snapshot: Any?, @JvmField val e: Dispatcher) {
    companion object {
        /**
         * The static accessor takes the instance first, then the arguments and the continuation. A
         * suspended result is returned as is, so the caller suspends.
         */
        suspend fun b(holder: d0_2, loadType: u_2, hint: m_2): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            Class.forName("androidx.paging.PageFetcherSnapshot").declaredMethods.first { it.name == "access\$doLoad" }
                .invoke(null, holder.snapshot, loadType, hint, continuation)
        }
    }
}
