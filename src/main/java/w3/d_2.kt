package w3

/** The app's `MarkerValueFormatter` (= `LabelSet`). */
typealias d_2 = app.ui.chart.MarkerValueFormatter
