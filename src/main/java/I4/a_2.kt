package I4

import com.patrykandpatrick.vico.core.common.DrawingContext
import com.patrykandpatrick.vico.core.common.component.LineComponent

/** Vico's `LineComponent`: `c(context, x, top, bottom)` = `drawVertical`. */
typealias a_2 = LineComponent

fun LineComponent.c(context: DrawingContext, x: Float, top: Float, bottom: Float) = drawVertical(context, x, top, bottom)
