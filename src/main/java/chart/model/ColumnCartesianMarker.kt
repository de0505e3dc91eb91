/*
 * Draws a chart marker for selected column targets: a vertical guideline at each distinct selected
 * x, and one floating text label. For each target, the label lists the positive column values with
 * colored names, plus a total when more than one value is positive. drawLabels builds the label
 * text in a SpannableStringBuilder, centers it on the mean x of the targets, clamps it inside the
 * layer bounds and picks its vertical place from labelPosition. When the label's background shape
 * is a MarkerCorneredShape, drawLabels changes its tick x and tick side before it hands the text
 * and position to f_2.a.
 */
package chart.model

import I4.f.f_2
import I4.j

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.layer.HorizontalCartesianLayerMargins
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.shape.MarkerCorneredShape

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import app.ui.chart.ChartKeys
import app.ui.chart.LabelSet

import kotlin.math.ceil
import kotlin.math.min

/**
 * Marker base renderizzato sopra il chart al tap. Mostra il label dei target
 * selezionati + linea guideline (opzionale).
 */
abstract class ColumnCartesianMarker(
    val label: TextComponent,
    val valueFormatter: LabelSet,
    val guideline: LineComponent?,
) : F4.a_2 {

    /** Posizione del label rispetto al punto selezionato. */
    val labelPosition: LabelPosition = LabelPosition.Top
    /**
     * A constant value that takes part in equals and hashCode, like labelPosition.
     */
    val horizontalPadding: Float = 16f

    /** Shape dello sfondo del label, se e' di tipo `MarkerCorneredShape`. */
    val labelShape: MarkerCorneredShape? = label.j?.shape as? MarkerCorneredShape

    /**
     * This is 0 when the label shape is not `MarkerCorneredShape`. It is later multiplied by `context.density`.
     */
    val baseOffset: Float =
        labelShape?.tickSizeDp ?: 0f

    /**
     * The body only checks that model is a CartesianChartModel: the cast throws ClassCastException
     * otherwise, and nothing is measured or stored.
     */
    override fun b(
        context: CartesianMeasuringContext,
        decorations: HorizontalCartesianLayerMargins,
        x: Float,
        model: Any,
    ) {
        model as CartesianChartModel
    }

    /**
     * Disegna la guideline e il label flottante sopra / sotto i target selezionati.
     */
    fun drawLabels(
        context: CartesianDrawingContext,
        targets: List<ColumnMarkerTarget>,
    ) {
        // There is one x per target, and duplicates are kept so that the mean at centerX weighs
        // each target equally, while the guideline loop removes them.
        val userOffsets = targets.map { it.canvasX }
        val bounds = context.layerBounds

        // toSet draws one guideline per distinct x, so targets sharing a position do not draw the
        // same line twice; a null guideline draws nothing.
        userOffsets.toSet().forEach { x ->
            guideline?.drawVertical(context, x, bounds.top, bounds.bottom)
        }

        for (target in targets) {
            // nessun indicatore viene disegnato sul punto selezionato
        }

        val spannableBuilder = SpannableStringBuilder()
        // Legenda colorata + valore per ogni colonna positiva, totale se le
        // colonne positive sono piu' di una, separatori tra i target.
        val set = context.model.extraStore.get(ChartKeys.valueKeys)
        // Example: columns with y 2.0, 0.0, 3.0 and keys A, B, C give the total label with 5.0,
        // then A with 2.0 and C with 3.0, each on its own line; a following target starts after ",
        // " with no line break.
        targets.forEachIndexed { targetIndex, target ->
            require(target is ColumnMarkerTarget) { "Unexpected `CartesianMarker.Target` implementation." }
            // A target with no positive column adds nothing but its separator.
            if (target.columns.any { it.entry.y > 0.0 }) {
                val nonZeroCount = target
                    .columns
                    .count { it.entry.y > 0.0 }
                // The total line appears only when at least two columns are positive, and it sums
                // entry.y over every column of the target.
                if (nonZeroCount > 1) {
                    val total = target.columns.sumOf { it.entry.y }
                    spannableBuilder.append("${valueFormatter.totalLabel}: ")
                    LabelSet.appendDuration(
                        spannableBuilder,
                        total,
                        null,
                    )
                    spannableBuilder.append("\n")
                }
                // Line breaks are added after each positive column except this one, so a target's
                // text never ends with a newline.
                val lastColumn = target
                    .columns
                    .last { it.entry.y > 0.0 }
                target
                    .columns
                    .forEachIndexed { columnIndex, column ->
                        if (column.entry.y > 0.0) {
                            // Keys are indexed by the column's position among all columns, zero
                            // ones included; a missing key leaves an empty, uncolored name before
                            // the value.
                            val key = set.elementAtOrNull(columnIndex)
                            val (text, color) = if (key != null) {
                                // The two reserved keys map to names from valueFormatter, and the
                                // others key also takes valueFormatter.colorIndex as its color in
                                // place of the column color.
                                val (name, nameColor) = when (key) {
                                    "PRODUCTIVITY_DEFAULT_LABEL" -> valueFormatter.defaultLabelName to column.color
                                    "PRODUCTIVITY_OTHERS_LABEL" -> valueFormatter.othersLabelName to valueFormatter.colorIndex
                                    else -> key to column.color
                                }
                                "$name: " to nameColor
                            } else {
                                "" to null
                            }
                            if (color != null) {
                                ChartKeys.appendColored(spannableBuilder, text, ForegroundColorSpan(color))
                            } else {
                                spannableBuilder.append(text)
                            }
                            spannableBuilder.append(" ")
                            // The value gets the same color as its name, or null when the column
                            // has no key.
                            LabelSet.appendDuration(
                                spannableBuilder,
                                column.entry.y,
                                color,
                            )
                            if (column != lastColumn) {
                                spannableBuilder.append("\n")
                            }
                        }
                    }
            }
            if (targetIndex != targets.lastIndex) {
                spannableBuilder.append(", ")
            }
        }

        // Mean x of all targets, e.g. targets at x 100 and 140 give 120.
        val centerX = userOffsets.sum() / userOffsets.size

        // 56: maschera dei parametri lasciati al valore di default
        val layoutBoundingBox = f_2
            .c(
                label,
                context,
                spannableBuilder,
                bounds.width().toInt(),
                56,
            )
        // Half the measured box width, used to keep the whole box inside the layer: with left 0,
        // right 300 and width 100, a centerX of 20 gives labelX 50 and a centerX of 280 gives 250.
        val boxLeftPadding = layoutBoundingBox.width() / 2
        val labelX = when {
            centerX - boxLeftPadding < bounds.left -> bounds.left + boxLeftPadding
            centerX + boxLeftPadding > bounds.right -> bounds.right - boxLeftPadding
            else -> centerX
        }

        // This must be set before f_2.a draws the label, whose background is this same shape
        // object; the tick stays at centerX even when the box is shifted to labelX.
        labelShape?.tickX = centerX

        // The branch follows labelPosition's ordinal: the first two pin the label just outside the
        // layer's top or bottom edge, the next two anchor it at the smallest column canvasY, and
        // the rest at the largest.
        val (labelY, verticalPosition, tickPosition) = when (labelPosition.ordinal) {
            0 -> Triple(
                bounds.top - context.density * baseOffset,
                Position.Vertical.Top,
                MarkerCorneredShape.TickPosition.Bottom,
            )
            1 -> Triple(
                bounds.bottom + context.density * baseOffset,
                Position.Vertical.Bottom,
                MarkerCorneredShape.TickPosition.Top,
            )
            2, 3 -> {
                // minOf throws NoSuchElementException if targets, or a target's columns, are
                // empty.
                val minY = targets.minOf { target ->
                    check(target is ColumnMarkerTarget) { "Unexpected `CartesianMarker.Target` implementation." }
                    target.columns.minOf { it.canvasY }
                }
                // AroundPoint passa sotto il punto se sopra non c'e' spazio
                val flip = labelPosition == LabelPosition.AroundPoint &&
                    minY - layoutBoundingBox.height() - context.density * baseOffset < bounds.top
                // Example with density 2, baseOffset 4, top 0 and box height 60: a minY of 40
                // gives 40 - 60 - 8 = -28, which is above the top, so AroundPoint flips to labelY
                // 48 with the tick on top.
                Triple(
                    context.density * baseOffset * (if (flip) 1 else -1) + minY,
                    if (flip) Position.Vertical.Bottom else Position.Vertical.Top,
                    if (flip) MarkerCorneredShape.TickPosition.Top else MarkerCorneredShape.TickPosition.Bottom,
                )
            }
            else -> {
                // maxOf has the same empty-list rule as minOf above; the label sits below this
                // point by the scaled tick size.
                val maxY = targets.maxOf { target ->
                    check(target is ColumnMarkerTarget) { "Unexpected `CartesianMarker.Target` implementation." }
                    target.columns.maxOf { it.canvasY }
                }
                Triple(
                    context.density * baseOffset + maxY,
                    Position.Vertical.Bottom,
                    MarkerCorneredShape.TickPosition.Top,
                )
            }
        }
        // Set before drawing, for the same reason as tickX. The width passed below is twice the
        // distance from labelX to the nearer bound, e.g. labelX 50 within 0..300 gives 100, so
        // wrapped text stays inside the layer.
        labelShape?.tickPosition = tickPosition
        // 400: maschera dei parametri lasciati al valore di default
        f_2.a(
            label,
            context,
            spannableBuilder,
            labelX,
            labelY,
            null,
            verticalPosition,
            ceil(
                min(
                    bounds.right - labelX,
                    labelX - bounds.left,
                ) * 2,
            ).toInt(),
            0,
            0f,
            400,
        )
    }

    /**
     * Compares the same fields that hashCode mixes; labelShape and baseOffset are derived from
     * label, so they need no separate check.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (
                other is ColumnCartesianMarker &&
                    label == other.label &&
                    valueFormatter == other.valueFormatter &&
                    labelPosition == other.labelPosition &&
                    horizontalPadding == other.horizontalPadding &&
                    guideline == other.guideline
                )

    /**
     * Combines label, valueFormatter, labelPosition, horizontalPadding and guideline with factor
     * 31, counting a null guideline as 0.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + valueFormatter.hashCode()
        result = 31 * result + labelPosition.hashCode()
        // il fattore in piu' corrisponde a un termine sempre nullo
        result = 31 * 31 * result + horizontalPadding.hashCode()
        result = 31 * result + (guideline?.hashCode() ?: 0)
        return result
    }
}
