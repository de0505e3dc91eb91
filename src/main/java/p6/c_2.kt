package p6

/** Koin definition `Kind` (Singleton, Factory, Scoped). */
typealias c_2 = org.koin.core.definition.Kind
