@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package H5

/** kotlinx-datetime's `UnconditionalModification`. */
typealias x_2 = kotlinx.datetime.internal.format.parser.UnconditionalModification<Any?>
