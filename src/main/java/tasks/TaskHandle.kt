package tasks

/** A coroutine `Job` held to be cancelled later, as the Java copies name it. */
interface TaskHandle : kotlinx.coroutines.Job
