/*
 * Reads a private static field and calls a private static method of EnqueueRunnable through
 * reflection.
 */
package workutils

import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.utils.EnqueueRunnable

/** WorkManager's `EnqueueRunnable`: its private static `TAG` and `processContinuation(WorkContinuationImpl)`. */
object EnqueueRunner {
    /**
     * The field is looked up again on every access; because it is static, get takes null.
     */
    val TAG: String
        get() = EnqueueRunnable::class.java.getDeclaredField("TAG").apply { isAccessible = true }.get(null) as String

    /**
     * Returns the method's Boolean result; any exception the method throws arrives wrapped in
     * InvocationTargetException.
     */
    fun processContinuation(continuation: WorkContinuationImpl): Boolean =
        EnqueueRunnable::class.java.getDeclaredMethod("processContinuation", WorkContinuationImpl::class.java)
            .apply { isAccessible = true }.invoke(null, continuation) as Boolean
}
