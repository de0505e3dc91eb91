/*
 * Short names for Vico's mutable y range: a factory, plus read-write min and max bounds.
 */
@file:JvmName("UpperA_2Kt")

package E4

import com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges

/** Vico's `MutableCartesianChartRanges.MutableYRange`: `a` = minY, `b` = maxY; `A_2()` starts at 0..0. */
typealias A_2 = MutableCartesianChartRanges.MutableYRange

/**
 * Both bounds start at 0.0, e.g. setting b to 5.0 afterwards gives 0.0..5.0.
 */
fun A_2() = MutableCartesianChartRanges.MutableYRange(0.0, 0.0)

var MutableCartesianChartRanges.MutableYRange.a
    get() = minY
    set(value) {
        minY = value
    }

var MutableCartesianChartRanges.MutableYRange.b
    get() = maxY
    set(value) {
        maxY = value
    }
