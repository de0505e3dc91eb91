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
 * Material3's `SurfaceKt`: `a(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
 * content, c, changed, default)` = `Surface`; the only call leaves color, contentColor and
 * shadowElevation at their defaults (bits 2, 3 and 5 of `default`), which are the ones not passed on.
 */
object S4_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, tonalElevation: Int, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        require(default and 0b101100 == 0b101100) { "S4_2.a: unknown default mask $default" }
        callComposable(composer, 0) {
            Surface(modifier = modifier, shape = shape, tonalElevation = tonalElevation.dp, content = composableAs<@Composable () -> Unit>(content))
        }
    }
}
