package F4

/** Vico's `HorizontalCartesianLayerMargins` (its one implementation is `CartesianLayerMargins`). */
typealias b_2 = com.patrykandpatrick.vico.core.cartesian.layer.HorizontalCartesianLayerMargins
