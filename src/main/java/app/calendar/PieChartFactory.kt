/*
 * Builds a pie chart view with a large hole, rotation, no legend or description, and percentage
 * labels, and wires single taps to flip the boolean state.
 */
package app.calendar

import android.content.Context
import com.github.mikephil.charting.charts.PieChart

class PieChartFactory(private val index: Int, private val textColor: Int, private val holeColor: app.StateHolder<Boolean>) : (Context) -> PieChart {
    override fun invoke(context: Context): PieChart {
        val view = PieChart(context)
        view.isDrawHoleEnabled = true
        view.holeRadius = 80f
        view.setTransparentCircleRadius(0f)
        view.dragDecelerationFrictionCoef = 0.95f
        view.isRotationEnabled = true
        view.isHighlightPerTapEnabled = false
        // The hole takes the color given as index.
        view.setHoleColor(index)
        view.legend.isEnabled = false
        view.description.isEnabled = false
        view.setUsePercentValues(true)
        view.setExtraOffsets(8f, 8f, 8f, 8f)
        view.highlightValues(null)
        view.setEntryLabelColor(textColor)
        view.setEntryLabelTextSize(12f)
        view.setNoDataText("")
        view.setTouchEnabled(true)
        // A single tap inverts the holeColor state, and all other gestures are ignored.
        view.onChartGestureListener = ToggleTapListener(holeColor)
        return view
    }
}
