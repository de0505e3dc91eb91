/*
 * Collects the shared keys for storing and reading chart values, the date-axis formatter, and a
 * helper that appends colored text.
 */
package app.ui.chart

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import app.model.Granularity

import java.time.DayOfWeek

object ChartKeys {
    val labelSet = Q3.f_2<ChartLabels>(10)
    val granularity = Q3.f_2<Granularity>(10)
    val weekStart = Q3.f_2<DayOfWeek>(10)
    val timestamps = Q3.f_2<List<Long>>(10)
    val dateAxisFormatter = AxisLabelFormatter(0)
    val valueKeys = Q3.f_2<Set<String>>(10)

    fun appendColored(builder: SpannableStringBuilder, text: String, span: ForegroundColorSpan) {
        val len = text.length
        builder.append(text)
        // The span covers only the newly appended text: with a builder length of 10 and text
        // "abc", it spans 10 to 13.
        builder.setSpan(
            span,
            builder.length - len,
            builder.length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
