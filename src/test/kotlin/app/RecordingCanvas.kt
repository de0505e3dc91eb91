/*
 * A canvas on a fresh ARGB bitmap that records instead of painting. For every drawArc call it
 * keeps the sweep and paint colour, and for every drawText and drawTextRun call it keeps the text.
 * Tests read these lists after they draw a view into it.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/** A canvas that records the arcs (sweep and colour) and the texts drawn on it. */
class RecordingCanvas(width: Int, height: Int) : Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
    /**
     * One pair per arc, in call order: the sweep in degrees and the paint's ARGB colour. The start
     * angle and the oval are dropped.
     */
    val arcs = mutableListOf<Pair<Float, Int>>()
    val texts = mutableListOf<String>()
    override fun drawArc(oval: RectF, start: Float, sweep: Float, useCenter: Boolean, paint: Paint) { arcs += sweep to paint.color }
    override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
    /**
     * The range overloads keep only the slice from start to end, so a text drawn in pieces shows
     * up as several entries.
     */
    override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) { texts += text.substring(start, end) }
    override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) { texts += String(text, index, count) }
    override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) { texts += text.substring(start, end) }
    override fun drawTextRun(text: CharArray, index: Int, count: Int, ci: Int, cc: Int, x: Float, y: Float, rtl: Boolean, paint: Paint) { texts += String(text, index, count) }
    override fun drawTextRun(text: CharSequence, start: Int, end: Int, cs: Int, ce: Int, x: Float, y: Float, rtl: Boolean, paint: Paint) { texts += text.substring(start, end) }
}
