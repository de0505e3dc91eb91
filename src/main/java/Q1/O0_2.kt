package Q1

import kotlinx.coroutines.sync.Mutex

/** Paging's `SingleRunner.Holder`: `b` the runner, `a_3` cancel-previous-in-equal-priority, `c` the mutex. */
class O0_2 {
    @JvmField var b: Any? = null

    @JvmField var a_3 = false

    /**
     * This is null until set. The isolated block's `c!!` throws if it runs first.
     */
    @JvmField var c: Mutex? = null
}
