package y0

import androidx.compose.ui.input.pointer.PointerId

/** Equality of two pointer ids: `a(x, y)` = `x == y`. */
object o_2 {
    /**
     * PointerId is a value class, so this compares the ids' values.
     */
    fun a(x: PointerId, y: PointerId) = x == y
}
