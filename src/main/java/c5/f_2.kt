package c5

/** `Function3`. */
typealias f_2 = (Any?, Any?, Any?) -> Any?
