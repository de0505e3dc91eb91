package tasks

/** WorkManager's `TaskExecutor`; `callbackExecutor` = its main-thread executor. */
typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor

val TaskExecutor.callbackExecutor: java.util.concurrent.Executor get() = mainThreadExecutor
