package j5

/** `KProperty`. */
typealias l_2 = kotlin.reflect.KProperty<*>
