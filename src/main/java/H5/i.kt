/*
 * Builds kotlinx-datetime's internal NumberSpanParserOperation from an untyped consumer list and
 * reads that list back.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST",
)

package H5

import kotlinx.datetime.internal.format.parser.NumberConsumer
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

/** kotlinx-datetime's `NumberSpanParserOperation(consumers)`: `.a` = consumers. */
typealias i = NumberSpanParserOperation<Any?>

/**
 * Because of erasure the cast checks no elements, so a wrong element type fails only where an
 * element is later used.
 */
fun i(consumers: List<*>) = NumberSpanParserOperation(consumers as List<NumberConsumer<Any?>>)

val NumberSpanParserOperation<Any?>.a get() = consumers
