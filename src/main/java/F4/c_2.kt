package F4

/** Vico's `CartesianLayerPadding(unscalableStart, scalableStart, scalableEnd, unscalableEnd)`. */
typealias c_2 = com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerPadding
