package S4

/** `CoroutineContext.Element`. */
typealias f_2 = kotlin.coroutines.CoroutineContext.Element
