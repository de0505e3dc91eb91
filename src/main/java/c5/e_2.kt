package c5

/** `Function2`. */
typealias e_2 = (Any?, Any?) -> Any?
