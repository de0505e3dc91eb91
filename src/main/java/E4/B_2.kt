/*
 * Reads and writes the private min and max x of Vico's mutable chart ranges by reflection, and
 * exposes its y ranges; the JvmName keeps this facade class from clashing with the one for
 * lowercase b_2.kt.
 */
@file:JvmName("UpperB_2Kt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package E4

import B.privateField
import B.setPrivateField
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges

/** Vico's `MutableCartesianChartRanges`: `a`/`b` the unset-or-known min and max x (private, by reflection), `c` the y ranges. */
var MutableCartesianChartRanges.a: Double?
    get() = privateField("_minX") as Double?
    set(value) = setPrivateField("_minX", value)

/**
 * The field is looked up by name along the class chain; a missing name throws.
 */
var MutableCartesianChartRanges.b: Double?
    get() = privateField("_maxX") as Double?
    set(value) = setPrivateField("_maxX", value)

val MutableCartesianChartRanges.c get() = yRanges
