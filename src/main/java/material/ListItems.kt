package material

import T.callComposable
import T.composableAs
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Material3 `ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent,
 * colors, tonalElevation, shadowElevation)`; the compiled calls leave out `overlineContent`. Bit n
 * of `default` marks parameter n of the full signature as defaulted (2 = overline, 3 = supporting,
 * 4 = leading, 5 = trailing, 6 = colors, 7/8 = elevations); elevations are in dp. The slots are
 * composable lambda objects or other `(Composer, Int)` functions.
 */
object ListItems {
    @Suppress("UNUSED_PARAMETER")
    fun listItem(
        headlineContent: Any?,
        modifier: Modifier?,
        supportingContent: Any?,
        leadingContent: Any?,
        trailingContent: Any?,
        colors: ListItemColors?,
        tonalElevation: Float,
        shadowElevation: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = callComposable(composer, 0) {
        // Bit 0 (headline) is never checked because the headline is required, and bit 2 (overline)
        // is never read. For example, default = 504 (bits 3 to 8) uses only the headline and the
        // modifier.
        fun isDefault(index: Int) = default and (1 shl index) != 0
        ListItem(
            headlineContent = composableAs<@Composable () -> Unit>(headlineContent),
            modifier = if (isDefault(1)) Modifier else modifier!!,
            supportingContent = if (isDefault(3)) null else composableAs<(@Composable () -> Unit)?>(supportingContent),
            leadingContent = if (isDefault(4)) null else composableAs<(@Composable () -> Unit)?>(leadingContent),
            trailingContent = if (isDefault(5)) null else composableAs<(@Composable () -> Unit)?>(trailingContent),
            colors = if (isDefault(6)) ListItemDefaults.colors() else colors!!,
            tonalElevation = if (isDefault(7)) ListItemDefaults.Elevation else tonalElevation.dp,
            shadowElevation = if (isDefault(8)) ListItemDefaults.Elevation else shadowElevation.dp,
        )
    }
}
