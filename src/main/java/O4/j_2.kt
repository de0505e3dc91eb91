package O4

/** `Pair`; `.f` = second. */
typealias j_2 = Pair<*, *>

val Pair<*, *>.f get() = second
