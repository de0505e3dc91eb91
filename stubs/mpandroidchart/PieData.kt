// Stand-in for MPAndroidChart's pie data (PieEntry, PieDataSet, PieData): it keeps the entries, the
// colours and the text settings given to it.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

class PieEntry(val value: Float, val label: String)

class PieDataSet(val entries: List<PieEntry>, val label: String) {
    /** The slices' colours, repeated when there are more entries; MPAndroidChart's default is one light blue. */
    var colors = listOf(android.graphics.Color.rgb(140, 234, 255))
}

class PieData(val dataSet: PieDataSet) {
    var valueTextSize = 10f; private set
    /**
     * Starts at 0, transparent; MPAndroidChart's default is black.
     */
    var valueTextColor = 0; private set
    var valueFormatter: ValueFormatter? = null; private set

    fun setValueTextSize(size: Float) { valueTextSize = size }
    fun setValueTextColor(color: Int) { valueTextColor = color }
    fun setValueFormatter(formatter: ValueFormatter) { valueFormatter = formatter }
}
