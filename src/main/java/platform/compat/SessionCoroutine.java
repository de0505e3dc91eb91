/*
 * Coroutine body that replaces the job stored in a session runner's shared slot. invoke makes a
 * fresh copy bound to the given scope and runs it at once. The body takes the previous job out of
 * the slot, launches a new session job that is handed that previous job, and then tries to install
 * the new job. It returns TRUE when the job is installed and FALSE when another caller filled the
 * slot first, without suspending.
 */
package platform.compat;

import functions.BinaryFunction;

import intrinsics.SuspendMarker;

import java.util.concurrent.atomic.AtomicReference;

import lambdas.SuspendingBlock;

import app.ui.AppUtilsKt;

import suspension.ResumeCallback;

import kotlinx.coroutines.Job;
import tasks.TaskHandle;
import tasks.TaskLaunchers;
import tasks.TaskScope;

import kotlin.Unit;

public final class SessionCoroutine extends SuspendingBlock implements BinaryFunction {
    public Object scope;
    public final SessionRunner runner;

    public SessionCoroutine(SessionRunner runner, ResumeCallback completion) {
        super(2, completion);
        this.runner = runner;
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback completion) {
        SessionCoroutine sessionCoroutine = new SessionCoroutine(this.runner, completion);
        // Scope goes on the new copy, so each invocation keeps its own scope and the shared
        // instance is not changed.
        sessionCoroutine.scope = obj;
        return sessionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionCoroutine) create((TaskScope) obj, (ResumeCallback) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Job newJob;
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        AppUtilsKt.throwOnFailure(obj);
        TaskScope taskScope = (TaskScope) this.scope;
        SessionRunner sessionRunner = this.runner;
        // Emptying the slot while taking the previous job means only one caller receives that job.
        TaskHandle previousJob = (TaskHandle) sessionRunner.currentJob.getAndSet(null);
        newJob = TaskLaunchers.launch(taskScope, null, null, new SessionJobCoroutine(previousJob, sessionRunner, null), 3);
        AtomicReference atomicReference = this.runner.currentJob;
        // Install the new job only while no other job has taken the slot.
        do {
            // True means this call installed its job; false means another caller filled the slot
            // first, and this call's job, which nothing could cancel, is cancelled here.
            if (atomicReference.compareAndSet(null, newJob)) {
                return Boolean.TRUE;
            }
        } while (atomicReference.get() == null);
        newJob.cancel(null);
        return Boolean.FALSE;
    }
}
