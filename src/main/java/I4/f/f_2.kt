package I4.f

import android.graphics.RectF
import com.patrykandpatrick.vico.core.common.DrawingContext
import com.patrykandpatrick.vico.core.common.MeasuringContext
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.component.TextComponent

/**
 * The static calls of `I4.f_2` (Vico's `TextComponent`; a typealias cannot hold them):
 * `f_2.c(...)` = `getBounds`, `f_2.a(...)` = `draw`, the arguments that the last (mask) argument
 * leaves at their defaults not passed on.
 */
val f_2 = TextComponentCalls

/**
 * An object, so Kotlin callers can write f_2.c(...) like a static call.
 */
object TextComponentCalls {
    /**
     * mask is ignored, so getBounds keeps its own defaults for every parameter not passed.
     */
    fun c(label: TextComponent, context: MeasuringContext, text: CharSequence, maxWidth: Int, @Suppress("UNUSED_PARAMETER") mask: Int): RectF =
        label.getBounds(context, text, maxWidth)

    /**
     * horizontalPosition, maxHeight, rotationDegrees and mask are ignored. The draw always uses
     * the library's defaults for those, whatever the caller passes.
     */
    fun a(
        label: TextComponent,
        context: DrawingContext,
        text: CharSequence,
        x: Float,
        y: Float,
        @Suppress("UNUSED_PARAMETER") horizontalPosition: Position.Horizontal?,
        verticalPosition: Position.Vertical,
        maxWidth: Int,
        @Suppress("UNUSED_PARAMETER") maxHeight: Int,
        @Suppress("UNUSED_PARAMETER") rotationDegrees: Float,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = label.draw(context, text, x, y, verticalPosition = verticalPosition, maxWidth = maxWidth)
}
