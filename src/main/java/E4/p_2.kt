package E4

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** Vico's `CartesianLayerRangeProvider`: `.a` = `auto()`. */
typealias p_2 = CartesianLayerRangeProvider

/**
 * Calls auto() on every read.
 */
val CartesianLayerRangeProvider.Companion.a get() = auto()

/** `a(value, other)`: the automatic range's rounding of a bound away from zero, as `auto()` computes it. */
fun CartesianLayerRangeProvider.Companion.a(value: Double, other: Double) =
    if (value < 0.0) auto().getMinY(value, other, ExtraStore.Empty) else auto().getMaxY(other, value, ExtraStore.Empty)
