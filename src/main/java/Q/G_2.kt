/*
 * Bridges a compiled-style Badge call to Material3. The packed colour longs become Color values,
 * and the content object is recast as a RowScope composable that runs through the given composer.
 */
package Q

import T.callComposable
import T.composableAs
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material3's `BadgeKt`: `a(modifier, containerColor, contentColor, content, c, changed, default)` = `Badge` (packed colours). */
object G_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, containerColor: Long, contentColor: Long, content: Any?, composer: Composer, changed: Int, default: Int) =
        callComposable(composer, 0) {
            // toULong keeps the Long's bits unchanged, so a value packed from Color.value
            // round-trips. The changed and default values are ignored, so the modifier and both
            // colours are always passed explicitly.
            Badge(modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), composableAs<@Composable RowScope.() -> Unit>(content))
        }
}
