package w4

/** Vico's `VicoScrollState`. */
typealias D_2 = com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
