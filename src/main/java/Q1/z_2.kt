package Q1

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Paging's `PageEvent` (internal there, seen as `Any`): `a(transform)` = its `map`, called by reflection. */
typealias z_2 = Any

/**
 * `map` is a suspend function, so the continuation comes last. A suspended result is returned as
 * is.
 */
suspend fun z_2.a(transform: v3.v0_2): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    Class.forName("androidx.paging.PageEvent").getMethod("map", Function2::class.java, kotlin.coroutines.Continuation::class.java)
        .invoke(this, transform, continuation)
}
