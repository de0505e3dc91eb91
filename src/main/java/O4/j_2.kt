package O4

/** `Pair`; `.f` = second. */
val Pair<*, *>.f get() = second
