package O4

/** `Unit`; `.a` = the instance. */
typealias z_2 = Unit

val Unit.a: Unit get() = Unit
