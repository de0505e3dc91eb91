/*
 * Makes WorkManager's worker limit check for content-URI triggers callable from app code.
 */
package workutils;

import androidx.work.Configuration;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.EnqueueUtilsKt;

/** WorkManager's Kotlin-internal {@code checkContentUriTriggerWorkerLimits} (EnqueueUtils.kt), called by its JVM name. */
public final class EnqueueLimits {
    private EnqueueLimits() {
    }

    /**
     * Java sees the Kotlin-internal function as public, so the call compiles here; anything it
     * throws reaches the caller.
     */
    public static void check(WorkDatabase workDatabase, Configuration configuration, WorkContinuationImpl continuation) {
        EnqueueUtilsKt.checkContentUriTriggerWorkerLimits(workDatabase, configuration, continuation);
    }
}
