/*
 * Builds kotlinx-datetime's internal ParserStructure from untyped operation and follow-up lists,
 * and reads both lists back out.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST",
)

package H5

import kotlinx.datetime.internal.format.parser.ParserOperation
import kotlinx.datetime.internal.format.parser.ParserStructure

/** kotlinx-datetime's `ParserStructure(operations, followedBy)`: `.a` = operations, `.b` = followedBy. */
typealias q_2 = ParserStructure<Any?>

/**
 * Both casts are unchecked because of erasure. Wrong element types surface only when the
 * structure's lists are traversed.
 */
fun q_2(operations: List<*>, followedBy: List<*>) =
    ParserStructure(operations as List<ParserOperation<Any?>>, followedBy as List<ParserStructure<Any?>>)

val ParserStructure<Any?>.a get() = operations

val ParserStructure<Any?>.b get() = followedBy
