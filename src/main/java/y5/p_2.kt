/*
 * Exposes two internal ScopeCoroutine completion steps as extension functions, so that code
 * outside kotlinx-coroutines can call them on any ScopeCoroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y5

import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * kotlinx-coroutines' internal `ScopeCoroutine`: `Q(state)` = `makeCompletingOnce`, `j0()` =
 * `afterCompletionUndispatched`.
 */
internal typealias p_2 = ScopeCoroutine<*>

internal fun ScopeCoroutine<*>.Q(proposedUpdate: Any?): Any? = makeCompletingOnce(proposedUpdate)

internal fun ScopeCoroutine<*>.j0() = afterCompletionUndispatched()
