// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, served only from
// JitPack, not from Maven Central). It keeps the settings and the data it is given, reports single
// taps to its gesture listener and draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import com.github.mikephil.charting.components.ChartSetting
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.listener.OnChartGestureListener

class PieChart(context: Context) : android.view.View(context) {
    var isDrawHoleEnabled = false
    var holeRadius = 50f
    var dragDecelerationFrictionCoef = 0.9f
    var isRotationEnabled = true
    var isHighlightPerTapEnabled = true
    val legend = ChartSetting()
    val description = ChartSetting()
    var onChartGestureListener: OnChartGestureListener? = null
    var transparentCircleRadius = 55f; private set
    var holeColor = 0; private set
    var isUsePercentValuesEnabled = false; private set
    var extraOffsets = FloatArray(4); private set
    var entryLabelColor = 0; private set
    var entryLabelTextSize = 13f; private set
    var noDataText = ""; private set
    var isTouchEnabled = true; private set
    var isDrawSlicesUnderHole = false; private set
    var data: PieData? = null; private set

    private val taps = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onChartGestureListener?.onChartSingleTapped(e)
            return true
        }
    })

    fun setTransparentCircleRadius(radius: Float) { transparentCircleRadius = radius }
    fun setHoleColor(color: Int) { holeColor = color }
    fun setUsePercentValues(enabled: Boolean) { isUsePercentValuesEnabled = enabled }
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) { extraOffsets = floatArrayOf(left, top, right, bottom) }
    /** No value is highlighted by this stand-in; null clears the (empty) highlight. */
    fun highlightValues(highlights: Array<Any>?) { invalidate() }
    fun setEntryLabelColor(color: Int) { entryLabelColor = color }
    fun setEntryLabelTextSize(size: Float) { entryLabelTextSize = size }
    fun setNoDataText(text: String) { noDataText = text }
    fun setTouchEnabled(enabled: Boolean) { isTouchEnabled = enabled }
    fun setDrawSlicesUnderHole(enabled: Boolean) { isDrawSlicesUnderHole = enabled }
    fun setData(data: PieData) { this.data = data; invalidate() }

    override fun onTouchEvent(event: MotionEvent) = isTouchEnabled && taps.onTouchEvent(event)
}
