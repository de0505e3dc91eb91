/*
 * Reaches non-public statics of WorkManager's SystemJobScheduler through Java reflection. Each
 * access looks the member up by name again, opens it with isAccessible, and invokes it with a null
 * receiver because the members are static.
 */
package jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobScheduler

/**
 * WorkManager's `SystemJobScheduler` statics that are not public: `TAG`, `getPendingJobs(Context,
 * JobScheduler)` and `cancelJobById(JobScheduler, Int)` (as `cancelJob`).
 */
object SystemJobSupport {
    private val type = SystemJobScheduler::class.java

    /**
     * Read fresh on every access. A missing field throws NoSuchFieldException.
     */
    val TAG: String
        get() = type.getDeclaredField("TAG").apply { isAccessible = true }.get(null) as String

    /**
     * The cast is unchecked: the element type is not verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPendingJobs(context: Context, scheduler: JobScheduler?): List<JobInfo>? =
        type.getDeclaredMethod("getPendingJobs", Context::class.java, JobScheduler::class.java)
            .apply { isAccessible = true }.invoke(null, context, scheduler) as List<JobInfo>?

    fun cancelJob(scheduler: JobScheduler?, id: Int) {
        // The parameter has to be the primitive int class, otherwise the lookup does not match the
        // method.
        type.getDeclaredMethod("cancelJobById", JobScheduler::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(null, scheduler, id)
    }
}
