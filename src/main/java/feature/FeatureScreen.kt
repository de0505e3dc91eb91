@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature

import T.callComposable
import androidx.compose.runtime.Composer
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostImpl
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** Vico's scroll state, as the chart host receives it. */
typealias FeatureState = VicoScrollState

/** Vico's zoom state, as the chart host receives it. */
typealias FeatureActions = VicoZoomState

/** Vico's internal `CartesianChartHostImpl(chart, model, scroll, zoom, ranges, previousModel, extraStore)`. */
@Suppress("UNUSED_PARAMETER")
fun FeatureScreen(
    chart: CartesianChart, model: CartesianChartModel, scrollState: VicoScrollState, zoomState: VicoZoomState,
    ranges: CartesianChartRanges, previousModel: CartesianChartModel?, extraStore: ExtraStore, composer: Composer, changed: Int,
) = callComposable(composer, 0) { CartesianChartHostImpl(chart, model, scrollState, zoomState, ranges, previousModel, extraStore) }
