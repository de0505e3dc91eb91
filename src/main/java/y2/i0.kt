@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y2

import androidx.paging.ViewportHint
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Paging's `HintHandler.State`: `f`/`g` prepend and append hint flows, `i` lock; `h(hint, block)` = modify. */
class i0 {
    @JvmField var f: Q1.n_2? = null

    @JvmField var g: Q1.n_2? = null

    @JvmField var i: ReentrantLock? = null

    @JvmField var lastAccessHint: Any? = null

    /**
     * Throws if i, f or g is unset. The block runs while the lock is held.
     */
    fun h(accessHint: Any?, block: (Q1.n_2, Q1.n_2) -> Unit) = i!!.withLock {
        // Only access hints are kept.
        if (accessHint is ViewportHint.Access) lastAccessHint = accessHint
        block(f!!, g!!)
    }
}
