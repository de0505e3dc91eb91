/*
 * Bridges Vico's CartesianMarker to the app's ColumnCartesianMarker. Margin updates go to b, and
 * drawing over layers converts Vico's column targets into the app's own target type before calling
 * drawLabels. Implementers must be a ColumnCartesianMarker, or drawing throws ClassCastException.
 */
package F4

import chart.model.ColumnCartesianMarker
import chart.model.ColumnMarkerTarget
import chart.model.MarkerColumn
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.layer.HorizontalCartesianLayerMargins
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.ColumnCartesianLayerMarkerTarget

/**
 * Vico's `CartesianMarker` as the app's marker copy ([ColumnCartesianMarker]) implements it:
 * `b(...)` = `updateHorizontalLayerMargins`, and the targets Vico draws over the layers reach the
 * copy's `drawLabels` as its own column targets.
 */
interface a_2 : CartesianMarker {
    fun b(context: CartesianMeasuringContext, decorations: HorizontalCartesianLayerMargins, x: Float, model: Any)

    /**
     * Vico's layer height arrives in b as its x argument.
     */
    override fun updateHorizontalLayerMargins(
        context: CartesianMeasuringContext,
        horizontalLayerMargins: HorizontalCartesianLayerMargins,
        layerHeight: Float,
        model: CartesianChartModel,
    ) = b(context, horizontalLayerMargins, layerHeight, model)

    override fun drawOverLayers(context: CartesianDrawingContext, targets: List<CartesianMarker.Target>) {
        (this as ColumnCartesianMarker).drawLabels(
            context,
            targets.map { target ->
                target as ColumnCartesianLayerMarkerTarget
                // Each column keeps its entry, canvas y and color, and a target that is not a
                // column-layer target fails the cast. A target with three columns yields one
                // ColumnMarkerTarget holding three MarkerColumns.
                ColumnMarkerTarget(target.x, target.canvasX, ArrayList(target.columns.map { MarkerColumn(it.entry, it.canvasY, it.color) }))
            },
        )
    }
}
