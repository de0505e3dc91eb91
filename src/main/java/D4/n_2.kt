package D4

/** Vico's `VerticalAxis.HorizontalLabelPosition` (Outside, Inside). */
typealias n_2 = com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis.HorizontalLabelPosition
