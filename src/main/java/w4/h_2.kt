/*
 * Bridges a call that carries a composer and changed mask to Vico's CartesianChartHost. It passes
 * on the chart, model producer, modifier, scroll and zoom states, animation spec and animateIn.
 */
package w4

import T.callComposable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer

/**
 * Vico's `CartesianChartHostKt`: `a(chart, modelProducer, modifier, scrollState, zoomState,
 * animationSpec, animateIn, placeholder, c, changed)` = `CartesianChartHost`; a null placeholder keeps
 * the default (none).
 */
object h_2 {
    /**
     * placeholder and changed are not read, so the host uses its own default placeholder, and
     * callComposable always receives 0.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        chart: CartesianChart, modelProducer: CartesianChartModelProducer, modifier: Modifier, scrollState: VicoScrollState,
        zoomState: VicoZoomState, animationSpec: Any?, animateIn: Boolean, placeholder: Any?, composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        // A null animationSpec passes the cast as null. A value that is not an AnimationSpec
        // throws ClassCastException here, while the Float type argument goes unchecked.
        CartesianChartHost(chart, modelProducer, modifier, scrollState, zoomState, animationSpec as AnimationSpec<Float>?, animateIn)
    }
}
