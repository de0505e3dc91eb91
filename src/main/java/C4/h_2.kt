package C4

/** Vico's `CartesianMeasuringContext` (also `C4.g_2`). */
typealias h_2 = com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
