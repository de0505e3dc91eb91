@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.ui.geometry.Offset

/** Compose `Offset`: `.a` = its packed value; static `f(packed)` = y of a packed offset. */
typealias b_2 = Offset

val Offset.a: Long get() = packedValue

fun Offset.Companion.f(packed: Long): Float = Offset(packed).y

/** An offset from its packed value. */
fun b_2(packed: Number) = Offset(packed.toLong())
