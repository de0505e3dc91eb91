package E4

/** Vico's `CartesianChartModelProducer`. */
typealias m_2 = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
