package E4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider

/** Vico's `CartesianLayerRangeProvider`: `.a` = `auto()`. */
typealias p_2 = CartesianLayerRangeProvider

val CartesianLayerRangeProvider.Companion.a get() = auto()
