package suspension

import kotlin.coroutines.Continuation

/** Kotlin's `Continuation`, as the Java copies name it. */
interface ResumeCallback : Continuation<Any?>
