@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Offset

/** Compose `Offset` on its packed value: `x(p)` = `Offset(p).x`, `y(p)` = `Offset(p).y`. */
object Offsets {
    /**
     * The packed Long holds x's float bits in the high 32 bits and y's in the low 32.
     */
    fun x(packed: Long): Float = Offset(packed).x

    fun y(packed: Long): Float = Offset(packed).y
}
