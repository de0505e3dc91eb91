@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

/** kotlinx-coroutines' `AbortFlowException(owner)` (internal there), thrown to stop a collection early. */
fun AbortFlowException(owner: Any): Throwable = kotlinx.coroutines.flow.internal.AbortFlowException(owner)
