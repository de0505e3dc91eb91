package a1

import androidx.compose.ui.unit.Constraints

/** Compose's `Constraints` read from the packed value: `h` maxHeight, `i` maxWidth, `j` minHeight, `k` minWidth. */
object a_2 {
    /**
     * Each reader unpacks the same long; a max is Constraints.Infinity when unbounded.
     */
    fun h(constraints: Long) = Constraints(constraints).maxHeight

    fun i(constraints: Long) = Constraints(constraints).maxWidth

    fun j(constraints: Long) = Constraints(constraints).minHeight

    fun k(constraints: Long) = Constraints(constraints).minWidth
}
