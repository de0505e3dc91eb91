package v6

/** Koin `StringQualifier(value)`, what `named(value)` gives. */
typealias a_2 = org.koin.core.qualifier.StringQualifier
