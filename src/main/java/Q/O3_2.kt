package Q

import T.callComposable
import T.composableAs
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Material3's `ScaffoldKt`: `a(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition,
 * containerColor, contentColor, insets, content, c, changed, default)` = `Scaffold`; the only call
 * leaves every parameter but the modifier and the content at its default (mask 510).
 */
object O3_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // 510 is bits 1 to 8, so topBar through the insets must all be defaulted. Any other mask
        // would need arguments this function drops, so it fails instead.
        require(default == 510) { "O3_2.a: unknown default mask $default" }
        // Only modifier and content are forwarded. Content receives the scaffold's inner padding.
        Scaffold(modifier, content = composableAs<@Composable (PaddingValues) -> Unit>(content))
    }
}
