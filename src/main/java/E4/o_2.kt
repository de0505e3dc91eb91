package E4

/** Vico's `CartesianChartRanges`, as the chart host receives them. */
typealias o_2 = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
