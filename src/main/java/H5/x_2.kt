@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package H5

/** kotlinx-datetime's `UnconditionalModification`. */
typealias x_2 = kotlinx.datetime.internal.format.parser.UnconditionalModification<Any?>
