package app.ui.chart

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.ColumnCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker

/**
 * The marker text for the tapped columns, with the names of [LabelSet]: "total: 2h" when more than
 * one label has minutes, then one coloured "name: duration" line per label with minutes. The
 * label keys come from [ChartKeys.valueKeys] (by column index); without them only the durations
 * are written.
 */
class MarkerValueFormatter(
    colorIndex: Int,
    defaultLabelName: String,
    othersLabelName: String,
    totalLabel: String,
) : DefaultCartesianMarker.ValueFormatter {
    val labels = LabelSet(colorIndex, defaultLabelName, othersLabelName, totalLabel)

    override fun format(context: CartesianDrawingContext, targets: List<CartesianMarker.Target>): CharSequence {
        val builder = SpannableStringBuilder()
        val keys = context.model.extraStore.getOrNull(ChartKeys.valueKeys)
        targets.forEachIndexed { targetIndex, target ->
            val columns = (target as ColumnCartesianLayerMarkerTarget).columns
            val positive = columns.filter { it.entry.y > 0.0 }
            if (positive.size > 1) {
                builder.append("${labels.totalLabel}: ")
                LabelSet.appendDuration(builder, columns.sumOf { it.entry.y }, null)
                builder.append("\n")
            }
            columns.forEachIndexed { columnIndex, column ->
                if (column.entry.y <= 0.0) return@forEachIndexed
                val key = keys?.elementAtOrNull(columnIndex)
                val (name, color) = when (key) {
                    null -> null to null
                    "PRODUCTIVITY_DEFAULT_LABEL" -> labels.defaultLabelName to column.color
                    "PRODUCTIVITY_OTHERS_LABEL" -> labels.othersLabelName to labels.colorIndex
                    else -> key to column.color
                }
                if (name != null && color != null) {
                    ChartKeys.appendColored(builder, "$name: ", ForegroundColorSpan(color))
                }
                LabelSet.appendDuration(builder, column.entry.y, color)
                if (column != positive.last()) builder.append("\n")
            }
            if (targetIndex != targets.lastIndex) builder.append(", ")
        }
        return builder
    }
}
