package I3

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore

/**
 * datatransport `WorkInitializer` (private fields read through reflection): `b` = its event store,
 * `c` = its work scheduler (`a(context, attempt, force)` = `schedule`).
 */
class m_2(initializer: WorkInitializer) {
    /**
     * Both fields are read once, at construction, so later changes in the initializer are not seen
     * here.
     */
    val b = J3.h_2(A3.d_2.field(initializer, "store") as SQLiteEventStore)
    val c = Scheduler(A3.d_2.field(initializer, "scheduler") as WorkScheduler)

    class Scheduler(private val scheduler: WorkScheduler) {
        // Forwards to WorkScheduler.schedule with the same arguments and order.
        fun a(context: TransportContext, attempt: Int, force: Boolean) = scheduler.schedule(context, attempt, force)
    }
}
