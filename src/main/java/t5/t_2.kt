@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t5

import kotlinx.coroutines.CompletedExceptionally

/** kotlinx-coroutines' internal `CompletedExceptionally(cause, handled)`; `.a` = cause. */
internal typealias t_2 = CompletedExceptionally

/**
 * This is the throwable the job failed or was cancelled with.
 */
internal val CompletedExceptionally.a: Throwable get() = cause
