@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y5

/** kotlinx-coroutines' internal `ScopeCoroutine`. */
internal typealias p_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
