package precomputed

import android.graphics.Paint
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.core.text.PrecomputedTextCompat

/**
 * androidx.core's `PrecomputedTextCompat.Params`. Its (paint, direction, break strategy,
 * hyphenation frequency) constructor is package-private, so that one goes through its `Builder`
 * (the paint is taken as a `Paint` so the function does not clash with that constructor).
 */
typealias TextParams = PrecomputedTextCompat.Params

/**
 * The builder needs a TextPaint: one is used as is, any other Paint is copied into a new
 * TextPaint, so later changes to it are not seen.
 */
fun TextParams(
    paint: Paint,
    textDirection: TextDirectionHeuristic,
    breakStrategy: Int,
    hyphenationFrequency: Int,
): TextParams = PrecomputedTextCompat.Params.Builder(paint as? TextPaint ?: TextPaint(paint))
    .setTextDirection(textDirection)
    .setBreakStrategy(breakStrategy)
    .setHyphenationFrequency(hyphenationFrequency)
    .build()
