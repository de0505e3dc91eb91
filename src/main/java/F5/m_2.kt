/*
 * Exposes kotlinx-datetime's internal named unsigned-field directive and unsigned field spec
 * through short extension properties. The file-level suppressions are what let the internal types
 * be named here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package F5

import B.privateField
import kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective
import kotlinx.datetime.internal.format.UnsignedFieldSpec

/** kotlinx-datetime's `NamedUnsignedIntFieldFormatDirective`: `a` field, `b` values, `c` name (private, by reflection). */
typealias m_2 = NamedUnsignedIntFieldFormatDirective<Any?>

/**
 * field is read directly because the suppressions make the internal member visible.
 */
val NamedUnsignedIntFieldFormatDirective<Any?>.a get() = field

/**
 * values and name are not visible, so they are fetched by name through privateField. Each cast
 * throws ClassCastException if the stored value has another type.
 */
val NamedUnsignedIntFieldFormatDirective<Any?>.b get() = privateField("values") as List<String>

val NamedUnsignedIntFieldFormatDirective<Any?>.c get() = privateField("name") as String

/** kotlinx-datetime's `UnsignedFieldSpec`: `b` = minValue. */
val UnsignedFieldSpec<*>.b get() = minValue
