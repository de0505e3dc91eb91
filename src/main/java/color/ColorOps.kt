package color

import androidx.compose.ui.graphics.Color

/** Compose `Color` on its packed value: `withAlpha(a, c)` = `c.copy(alpha = a)`. */
object ColorOps {
    /**
     * Only alpha changes; the colour channels and colour space are kept.
     */
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
