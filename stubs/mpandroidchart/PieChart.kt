// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, served only from
// JitPack, not from Maven Central). It keeps the settings and the data it is given, reports single
// taps to its gesture listener and draws one arc per entry with the entry's formatted value.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import com.github.mikephil.charting.components.ChartSetting
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.listener.OnChartGestureListener
import kotlin.math.cos
import kotlin.math.sin

class PieChart(context: Context) : android.view.View(context) {
    /**
     * Off by default here, unlike MPAndroidChart, which draws the hole by default, in white; this
     * stub's hole colour starts at 0.
     */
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

    /**
     * Only single taps reach the listener, and drags never rotate the pie, unlike MPAndroidChart,
     * which rotates it when rotation is enabled.
     */
    override fun onTouchEvent(event: MotionEvent) = isTouchEnabled && taps.onTouchEvent(event)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * From the top, clockwise: one arc per entry, its share of the circle the entry's share of the
     * total, in the set's colours; the hole over them; then on each arc the formatter's text for its
     * value, or for its percentage when percentages are on.
     */
    override fun onDraw(canvas: Canvas) {
        val data = data ?: return
        val set = data.dataSet
        val total = set.entries.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val density = resources.displayMetrics.density
        val (left, top, right, bottom) = extraOffsets.map { it * density }
        val radius = minOf(width - left - right, height - top - bottom) / 2
        val x = (left + width - right) / 2
        val y = (top + height - bottom) / 2
        val textRadius = if (isDrawHoleEnabled) radius * (1 + holeRadius / 100) / 2 else radius * 0.7f
        var angle = 270f
        val texts = set.entries.mapIndexed { i, entry ->
            val sweep = entry.value / total * 360
            paint.color = set.colors[i % set.colors.size]
            canvas.drawArc(RectF(x - radius, y - radius, x + radius, y + radius), angle, sweep, true, paint)
            val middle = Math.toRadians((angle + sweep / 2).toDouble())
            angle += sweep
            val value = if (isUsePercentValuesEnabled) entry.value / total * 100 else entry.value
            Triple(data.valueFormatter?.getFormattedValue(value) ?: value.toString(), x + textRadius * cos(middle).toFloat(), y + textRadius * sin(middle).toFloat())
        }
        if (isDrawHoleEnabled) {
            paint.color = holeColor
            canvas.drawCircle(x, y, radius * holeRadius / 100, paint)
        }
        paint.color = data.valueTextColor
        paint.textSize = data.valueTextSize * density
        paint.textAlign = Paint.Align.CENTER
        texts.forEach { (text, textX, textY) -> canvas.drawText(text, textX, textY, paint) }
    }
}
