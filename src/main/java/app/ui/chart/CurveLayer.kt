/*
 * Column marker that keeps ColumnCartesianMarker's label, value formatter and guideline and
 * changes only the margins it asks the chart layer to reserve.
 */
package app.ui.chart

import chart.model.ColumnCartesianMarker

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerDimensions
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerMargins
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

class CurveLayer(
    label: TextComponent,
    valueFormatter: MarkerValueFormatter,
    guideline: LineComponent
) : ColumnCartesianMarker(label, valueFormatter, guideline) {
    /**
     * Margins scale with screen density, so at density 2 they are 3.6 px on top and 7.6 px at the
     * bottom; the superclass method is not called.
     */
    override fun updateLayerMargins(
        context: CartesianMeasuringContext,
        layerMargins: CartesianLayerMargins,
        layerDimensions: CartesianLayerDimensions,
        model: CartesianChartModel
    ) {
        // Reserves space above and below the layer for the marker.
        layerMargins.ensureValuesAtLeast(top = context.density * 1.8f, bottom = context.density * 3.8f)
    }
}
