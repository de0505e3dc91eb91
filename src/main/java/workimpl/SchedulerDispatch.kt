package workimpl

/** WorkManager's `Schedulers` (static `schedule(Configuration, WorkDatabase, List<Scheduler>)`). */
typealias SchedulerDispatch = androidx.work.impl.Schedulers
