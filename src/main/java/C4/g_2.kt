package C4

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext

/** Vico's `CartesianMeasuringContext`: `a()` = its model. */
fun CartesianMeasuringContext.a() = model
