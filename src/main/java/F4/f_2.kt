package F4

import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer

/** Vico's column merge modes: `a` = `Stacked`. */
object f_2 {
    /**
     * Stacked draws a collection's columns on top of one another instead of side by side.
     */
    val a = ColumnCartesianLayer.MergeMode.Stacked
}
