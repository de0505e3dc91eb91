@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package D5

import B.privateField
import kotlinx.datetime.internal.format.Accessor
import kotlinx.datetime.internal.format.FieldSpec
import kotlinx.datetime.internal.format.NamedEnumIntFieldFormatDirective

/**
 * kotlinx-datetime's `NamedEnumIntFieldFormatDirective`: `a` field, `b` mapping, `c` name, `d` reverse mapping
 * (private fields, read by reflection).
 */
typealias h_2 = NamedEnumIntFieldFormatDirective<Any?, Any?>

/**
 * The one public member here; the other three need reflection.
 */
val NamedEnumIntFieldFormatDirective<Any?, Any?>.a get() = field

/**
 * Fields are found by name; if the library renames one, privateField throws
 * NoSuchElementException.
 */
val NamedEnumIntFieldFormatDirective<Any?, Any?>.b get() = privateField("mapping") as Map<Any?, String>

val NamedEnumIntFieldFormatDirective<Any?, Any?>.c get() = privateField("name") as String

/**
 * Maps each name back to its value, the inverse of mapping.
 */
val NamedEnumIntFieldFormatDirective<Any?, Any?>.d get() = privateField("reverseMapping") as Map<String, Any?>

/** kotlinx-datetime's `FieldSpec`: `a` = accessor. */
val FieldSpec<*, *>.a get() = accessor as Accessor<Any?, Any?>

/** kotlinx-datetime's `Accessor`: `n(target, value)` = trySetWithoutReassigning. */
fun Accessor<Any?, Any?>.n(target: Any?, value: Any?): Any? = trySetWithoutReassigning(target, value)
