package app.ui.chart

/** `ChartFormatter(kind)` is [AxisLabelFormatter]: kind 0 = date labels, other kinds = hours. */
typealias ChartFormatter = AxisLabelFormatter
