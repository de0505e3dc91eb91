/*
 * Copies a BoundsRect's left, top, right and bottom into a new Android RectF, callable statically
 * from Java.
 */
package graphics

import androidx.compose.ui.graphics.toAndroidRectF
import geometry.BoundsRect

/** Compose graphics outlines: `toRectF(bounds)` = `Rect.toAndroidRectF()`. */
object ColorUtils {
    @JvmStatic
    fun toRectF(bounds: BoundsRect): android.graphics.RectF = bounds.rect.toAndroidRectF()
}
