package E4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel

/** Vico's `CartesianChartModel`: `.a` = its layer models. */
typealias a_2 = CartesianChartModel

/**
 * Read straight from the model; nothing is computed.
 */
val CartesianChartModel.a get() = models

/** `.d` = its extras. */
val CartesianChartModel.d get() = extraStore
