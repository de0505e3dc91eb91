/*
 * Lets a chart gesture listener handle single taps only. Every other callback of the interface
 * gets an empty body here, leaving onChartSingleTapped for subclasses.
 */
package app.calendar

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

abstract class EmptyChartGestureListener : OnChartGestureListener {
    /**
     * These overrides are final, so subclasses cannot react to any of these gestures, and such
     * events are ignored.
     */
    final override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
    final override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
    final override fun onChartLongPressed(me: MotionEvent) {}
    final override fun onChartDoubleTapped(me: MotionEvent) {}
    final override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {}
    final override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}
    final override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
}
