// Stand-in for MPAndroidChart's chart gesture listener and its gesture names.
package com.github.mikephil.charting.listener

import android.view.MotionEvent

abstract class ChartTouchListener {
    /**
     * Two gestures only; MPAndroidChart's enum also has drag, zoom, fling and others.
     */
    enum class ChartGesture { NONE, SINGLE_TAP }
}

interface OnChartGestureListener {
    fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture)
    fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture)
    fun onChartLongPressed(me: MotionEvent)
    fun onChartDoubleTapped(me: MotionEvent)
    fun onChartSingleTapped(me: MotionEvent)
    fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float)
    fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float)
    fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float)
}
