package app.ui.chart

/** `MarkerValueFormatter(colorIndex, defaultLabelName, othersLabelName, totalLabel)` is [LabelSet]. */
typealias MarkerValueFormatter = LabelSet
