package y5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** `ThreadContextElement`; `d(context)` = `updateThreadContext`. */
fun ThreadContextElement<*>.d(context: CoroutineContext): Any? = updateThreadContext(context)
