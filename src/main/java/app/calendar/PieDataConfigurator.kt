/*
 * Attaches a PieData set to a chart and colors its labels and values with index. Each time it
 * runs, it picks the value formatter from the boolean state.
 */
package app.calendar

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.PercentFormatter

class PieDataConfigurator(private val index: Int, private val holeColor: PieData, private val textColor: app.StateHolder<Boolean>) : (PieChart) -> Unit {
    override fun invoke(chart: PieChart) {
        chart.setDrawSlicesUnderHole(true)
        chart.setEntryLabelColor(index)
        
        chart.invalidate()
        
        holeColor.setValueTextSize(12f)
        holeColor.setValueTextColor(index)
        chart.setData(holeColor)

        val isPercentages = textColor.value
        // True shows percentages through PercentFormatter, while false turns percent mode off and
        // uses PieValueFormatter.
        if (isPercentages) {
            chart.setUsePercentValues(true)
            holeColor.setValueFormatter(PercentFormatter(chart))
        } else {
            chart.setUsePercentValues(false)
            holeColor.setValueFormatter(PieValueFormatter())
        }
    }
}
