package Q

import T.callComposable
import T.composableAs
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material3's `SurfaceKt`: `a(m, shape, color, contentColor, tonalElevation, shadowElevation,
 * content, c, changed, default)` = `Surface` (the border, always defaulted, is not passed). The calls
 * leave color, contentColor and shadowElevation at their defaults (bits 2, 3 and 5 of `default`), so
 * those take the theme's; bits 1 and 4 leave the shape and the tonal elevation at theirs.
 */
object S4_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, shape: Any?, color: Long, contentColor: Long, tonalElevation: Number, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // 0b101100 is bits 2, 3 and 5. Color, contentColor and shadowElevation must be defaulted
        // because they are never forwarded.
        require(default and 0b101100 == 0b101100) { "S4_2.a: unknown default mask $default" }
        // A defaulted shape becomes RectangleShape and a defaulted tonal elevation 0 dp, matching
        // Surface's own defaults. `tonalElevation` holds dp, so 3 gives 3.dp.
        Surface(
            modifier,
            if (default and 2 != 0) RectangleShape else shape as Shape,
            tonalElevation = if (default and 16 != 0) 0.dp else tonalElevation.toFloat().dp,
            content = composableAs<@Composable () -> Unit>(content),
        )
    }
}
