// Stand-in for MPAndroidChart's value formatters: a value becomes the text shown on its slice.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.charts.PieChart

abstract class ValueFormatter {
    abstract fun getFormattedValue(value: Float): String
}

/** One decimal; the percent sign only when built with a chart that shows percentages. */
class PercentFormatter(private val chart: PieChart? = null) : ValueFormatter() {
    override fun getFormattedValue(value: Float) =
        "%.1f".format(value) + if (chart?.isUsePercentValuesEnabled == true) " %" else ""
}
