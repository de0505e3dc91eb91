package V4

/** `EnumEntries`. */
typealias a_2 = kotlin.enums.EnumEntries<*>
