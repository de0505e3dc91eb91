package C4

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext

/** Vico's `CartesianMeasuringContext`: `a()` = its model. */
typealias g_2 = CartesianMeasuringContext

fun CartesianMeasuringContext.a() = model
