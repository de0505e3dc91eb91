package K4

/** Vico's `MarkerCorneredShape.TickPosition` (Top, Bottom). */
typealias g_2 = com.patrykandpatrick.vico.core.common.shape.MarkerCorneredShape.TickPosition
