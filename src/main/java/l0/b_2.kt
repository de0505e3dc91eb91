@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.ui.geometry.Offset

/** Compose `Offset`: `.a` = its packed value; static `f(packed)` = y of a packed offset. */
typealias b_2 = Offset

/**
 * x sits in the high 32 bits and y in the low 32, each as float bits.
 */
val Offset.a: Long get() = packedValue

/**
 * packed is the raw bits of an Offset, not a coordinate.
 */
fun Offset.Companion.f(packed: Long): Float = Offset(packed).y

/** An offset from its packed value. */
fun b_2(packed: Number) = Offset(packed.toLong())

/** Static `e(packed)` = x of a packed offset. */
fun Offset.Companion.e(packed: Long): Float = Offset(packed).x

/** Static `h(a, b)` = packed `a - b`. */
fun Offset.Companion.h(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue

/** Static `d(packed)` = `getDistance()` of a packed offset. */
fun Offset.Companion.d(packed: Long): Float = Offset(packed).getDistance()

/** Static `i(a, b)` = packed `a + b`. */
fun Offset.Companion.i(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

/** Static `j(factor, packed)` = packed `offset * factor`. */
fun Offset.Companion.j(factor: Float, packed: Long): Long = (Offset(packed) * factor).packedValue

/** Static `b(divisor, packed)` = packed `offset / divisor`. */
fun Offset.Companion.b(divisor: Float, packed: Long): Long = (Offset(packed) / divisor).packedValue
