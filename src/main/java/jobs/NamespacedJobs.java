package jobs;

import android.app.job.JobScheduler;
import android.content.Context;
import androidx.work.impl.background.systemjob.JobSchedulerExtKt;

/** WorkManager's Kotlin-internal {@code Context.wmJobScheduler} (its namespaced {@code JobScheduler}), called by its JVM name. */
public final class NamespacedJobs {
    /**
     * There are no instances; access is static only.
     */
    private NamespacedJobs() {
    }

    public static JobScheduler schedulerFor(Context context) {
        // Java sees the extension property as a static getter on JobSchedulerExtKt.
        return JobSchedulerExtKt.getWmJobScheduler(context);
    }
}
