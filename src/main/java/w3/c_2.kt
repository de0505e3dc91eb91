package w3

import app.ui.chart.ChartKeys

/** The app's `ChartKeys`: `.e` = `dateAxisFormatter`. */
typealias c_2 = ChartKeys

/**
 * A getter, so each read gets the current `dateAxisFormatter`.
 */
val ChartKeys.e get() = dateAxisFormatter
