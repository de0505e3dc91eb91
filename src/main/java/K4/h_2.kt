package K4

import com.patrykandpatrick.vico.core.common.shape.MarkerCorneredShape

/** Vico's `MarkerCorneredShape(corner)`: `.j` = tickSizeDp, `.k` = tickX, `.l` = tickPosition. */
typealias h_2 = MarkerCorneredShape

val MarkerCorneredShape.j get() = tickSizeDp
var MarkerCorneredShape.k: Float?
    get() = tickX
    set(value) { tickX = value }
var MarkerCorneredShape.l: MarkerCorneredShape.TickPosition
    get() = tickPosition
    set(value) { tickPosition = value }
