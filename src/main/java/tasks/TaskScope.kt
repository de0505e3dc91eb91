package tasks

/** A `CoroutineScope`, as the Java copies name it. */
interface TaskScope : kotlinx.coroutines.CoroutineScope
