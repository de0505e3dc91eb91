package Q

import T.callComposable
import T.composableAs
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Material3's `SurfaceKt`: `a(modifier, shape, color, contentColor, tonalElevation, shadowElevation,
 * content, c, changed, default)` = `Surface`; the only call leaves every parameter but the modifier
 * and the content at its default (mask 126).
 */
object S4_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        require(default == 126) { "S4_2.a: unknown default mask $default" }
        Surface(modifier, content = composableAs<@Composable () -> Unit>(content))
    }
}
