package c5

/** `Function0`. */
typealias a_2 = () -> Any?
