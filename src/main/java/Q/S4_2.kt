package Q

import T.callComposable
import T.composableAs
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material3's `SurfaceKt`: `a(m, shape, color, contentColor, tonalElevation, shadowElevation,
 * content, c, changed, default)` = `Surface` (the border, always defaulted, is not passed). The only
 * call leaves color, contentColor and shadowElevation at their defaults (mask 108), so those take
 * the theme's.
 */
object S4_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Number, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        require(default and 0b101100 == 0b101100) { "S4_2.a: unknown default mask $default" }
        Surface(modifier, shape, tonalElevation = tonalElevation.toFloat().dp, content = composableAs<@Composable () -> Unit>(content))
    }
}
