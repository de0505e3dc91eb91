package C4

/** Vico's `Zoom`. */
typealias o_2 = com.patrykandpatrick.vico.core.cartesian.Zoom
