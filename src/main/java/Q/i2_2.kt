package Q

import T.callComposable
import T.composableAs
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Material3's `FloatingActionButtonKt`: `a(onClick, modifier, shape, containerColor, contentColor,
 * elevation, content, c, changed, default)` = `FloatingActionButton`; colours are packed `Color`
 * values, and bits 3-6 of `default` leave containerColor, contentColor, elevation and the
 * interaction source at their defaults.
 */
object i2_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onClick: () -> Any?, modifier: Modifier, shape: Shape, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // The container is computed first because a defaulted content colour derives from it:
        // `contentColorFor(container)` picks the theme's matching on-colour.
        val container = if (default and 8 != 0) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong())
        // Bit 8 is container colour, 16 is content colour and 32 is elevation. Bit 64 (interaction
        // source) needs no branch because it is never passed. When bit 32 is clear, elevation must
        // be non-null.
        FloatingActionButton(
            onClick = { onClick() },
            modifier = modifier,
            shape = shape,
            containerColor = container,
            contentColor = if (default and 16 != 0) contentColorFor(container) else Color(contentColor.toULong()),
            elevation = if (default and 32 != 0) FloatingActionButtonDefaults.elevation() else elevation!!,
            content = composableAs<@Composable () -> Unit>(content),
        )
    }
}
