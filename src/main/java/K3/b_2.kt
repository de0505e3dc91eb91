/*
 * Lets a Kotlin implementation supply datatransport's critical-section body as d(), with execute
 * forwarding to it.
 */
package K3

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/** datatransport `SynchronizationGuard.CriticalSection`; `d()` = `execute`. */
interface b_2<T> : SynchronizationGuard.CriticalSection<T> {
    fun d(): T

    override fun execute(): T = d()
}
