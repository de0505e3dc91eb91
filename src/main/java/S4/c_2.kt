package S4

/** `Continuation`. */
typealias c_2 = kotlin.coroutines.Continuation<Any?>
