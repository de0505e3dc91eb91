/*
 * Inverts the boolean state on every single tap on a chart.
 */
package app.calendar

import android.view.MotionEvent

class ToggleTapListener(private val valueState: app.StateHolder<Boolean>) : EmptyChartGestureListener() {
    override fun onChartSingleTapped(me: MotionEvent) {
        valueState.setValue(!valueState.value)
    }
}
