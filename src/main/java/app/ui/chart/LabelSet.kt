/*
 * Holds per-series label texts and a color index; its companion writes a minute count into a
 * spannable builder.
 */
package app.ui.chart

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import app.ui.formatDurationHoursMinutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class LabelSet(
    val colorIndex: Int,
    val defaultLabelName: String,
    val othersLabelName: String,
    val totalLabel: String,
) {
    companion object {
        /**
         * value counts minutes, so 90.0 becomes a 90-minute duration before formatting; with a
         * null color the text is appended with no span.
         */
        fun appendDuration(sb: SpannableStringBuilder, value: Double, color: Int?) {
            val dur = formatDurationHoursMinutes(value.toDuration(DurationUnit.MINUTES))
            if (color != null) {
                ChartKeys.appendColored(sb, dur, ForegroundColorSpan(color))
            } else {
                sb.append(dur)
            }
        }
    }
}
