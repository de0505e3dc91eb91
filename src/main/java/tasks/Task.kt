package tasks

/** A coroutine `Job`, as the Java copies name it. */
interface Task : kotlinx.coroutines.Job
