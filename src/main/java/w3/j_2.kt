package w3

/** The app's `CurveLayer`, the chart's marker. */
typealias j_2 = app.ui.chart.CurveLayer
