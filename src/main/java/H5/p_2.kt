@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package H5

/** kotlinx-datetime's `ParserOperation`. */
typealias p_2 = kotlinx.datetime.internal.format.parser.ParserOperation<Any?>
