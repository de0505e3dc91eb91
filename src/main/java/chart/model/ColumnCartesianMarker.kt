package chart.model

import C4.a
import C4.b
import C4.g

import E4.b
import E4.d

import I4.b
import I4.c
import I4.f_2
import I4.f.f_2
import I4.j

import J4.a

import K4.j
import K4.k
import K4.l

import K4.g_2
import K4.h_2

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
    val label: f_2,
    val valueFormatter: LabelSet,
    val guideline: I4.a_2?,
) : F4.a_2 {

    /** Posizione del label rispetto al punto selezionato. */
    val labelPosition: LabelPosition = LabelPosition.Top
    val horizontalPadding: Float = 16f

    /** Shape dello sfondo del label, se e' di tipo `h_2`. */
    val labelShape: h_2? = label.j?.b as? h_2

    /**
     * This is 0 when the label shape is not `h_2`. It is later multiplied by `context.a.g()`.
     */
    val baseOffset: Float =
        labelShape?.j ?: 0f

    override fun b(
        context: C4.h_2,
        decorations: F4.b_2,
        x: Float,
        model: Any,
    ) {
        model as E4.a_2
    }

    /**
     * Disegna la guideline e il label flottante sopra / sotto i target selezionati.
     */
    fun drawLabels(
        context: C4.f_2,
        targets: List<ColumnMarkerTarget>,
    ) {
        val userOffsets = targets.map { it.canvasX }
        val bounds = context.b

        // Targets sharing an x get a single guideline.
        userOffsets.toSet().forEach { x ->
            guideline?.c(context, x, bounds.top, bounds.bottom)
        }

        for (target in targets) {
            // nessun indicatore viene disegnato sul punto selezionato
        }

        val spannableBuilder = SpannableStringBuilder()
        // Legenda colorata + valore per ogni colonna positiva, totale se le
        // colonne positive sono piu' di una, separatori tra i target.
        val set = context.a.g.d.a(ChartKeys.valueKeys)
        targets.forEachIndexed { targetIndex, target ->
            require(target is ColumnMarkerTarget) { "Unexpected `CartesianMarker.Target` implementation." }
            // A target with no positive column adds nothing but its separator.
            if (target.columns.any { it.entry.b > 0.0 }) {
                val nonZeroCount = target
                    .columns
                    .count { it.entry.b > 0.0 }
                // A total line appears only with two or more positive columns, yet the sum covers
                // every column.
                if (nonZeroCount > 1) {
                    val total = target.columns.sumOf { it.entry.b }
                    spannableBuilder.append("${valueFormatter.totalLabel}: ")
                    LabelSet.appendDuration(
                        spannableBuilder,
                        total,
                        null,
                    )
                    spannableBuilder.append("\n")
                }
                // Newlines go after each printed column except this last positive one.
                val lastColumn = target
                    .columns
                    .last { it.entry.b > 0.0 }
                target
                    .columns
                    .forEachIndexed { columnIndex, column ->
                        if (column.entry.b > 0.0) {
                            // Keys are matched to columns by index. Without a key, the value is
                            // printed with no name and no colour.
                            val key = set.elementAtOrNull(columnIndex)
                            val (text, color) = if (key != null) {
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
                            LabelSet.appendDuration(
                                spannableBuilder,
                                column.entry.b,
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

        // The label centres on the mean x of the targets; for example, x values 100 and 300 give
        // 200.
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
        val boxLeftPadding = layoutBoundingBox.width() / 2
        // This clamps the box inside the bounds. With left 0, a box width of 120 and centerX 20,
        // labelX becomes 60.
        val labelX = when {
            centerX - boxLeftPadding < bounds.left -> bounds.left + boxLeftPadding
            centerX + boxLeftPadding > bounds.right -> bounds.right - boxLeftPadding
            else -> centerX
        }

        // The tick stays on centerX even when the box is shifted by the clamp.
        labelShape?.k = centerX

        // Ordinals 0 and 1 pin the label to the top or bottom edge. Ordinals 2 and 3 anchor it at
        // the highest column (smallest canvasY). Any other ordinal anchors it at the lowest
        // column.
        val (labelY, verticalPosition, tickPosition) = when (labelPosition.ordinal) {
            0 -> Triple(
                bounds.top - context.a.g() * baseOffset,
                H4.h_2.Top,
                g_2.Bottom,
            )
            1 -> Triple(
                bounds.bottom + context.a.g() * baseOffset,
                H4.h_2.Bottom,
                g_2.Top,
            )
            2, 3 -> {
                val minY = targets.minOf { target ->
                    check(target is ColumnMarkerTarget) { "Unexpected `CartesianMarker.Target` implementation." }
                    target.columns.minOf { it.canvasY }
                }
                // AroundPoint passa sotto il punto se sopra non c'e' spazio
                val flip = labelPosition == LabelPosition.AroundPoint &&
                    minY - layoutBoundingBox.height() - context.a.g() * baseOffset < bounds.top
                // The negative offset lifts the label above minY. Flipping moves it below, and the
                // tick is inverted to match.
                Triple(
                    context.a.g() * baseOffset * (if (flip) 1 else -1) + minY,
                    if (flip) H4.h_2.Bottom else H4.h_2.Top,
                    if (flip) g_2.Top else g_2.Bottom,
                )
            }
            else -> {
                val maxY = targets.maxOf { target ->
                    check(target is ColumnMarkerTarget) { "Unexpected `CartesianMarker.Target` implementation." }
                    target.columns.maxOf { it.canvasY }
                }
                Triple(
                    context.a.g() * baseOffset + maxY,
                    H4.h_2.Bottom,
                    g_2.Top,
                )
            }
        }
        labelShape?.l = tickPosition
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
     * `baseOffset` and `labelShape` are derived from `label`, so they are left out.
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
     * This hashes the same fields that equals compares, and a null guideline contributes 0.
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
