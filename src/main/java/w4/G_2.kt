package w4

/** Vico's `VicoZoomState`. */
typealias G_2 = com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
