package Q

import T.callComposable
import T.composableAs
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Material3's `AndroidMenu_androidKt`: `b(text, onClick, modifier, leadingIcon, …, c, changed, default)`
 * = `DropdownMenuItem`; bit 2 / 3 of `default` leave modifier / leadingIcon at their defaults, and
 * every call leaves the rest (bits 4-8) at theirs.
 */
object t_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: Any?, onClick: () -> Any?, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, trailingIcon: Any?, colors: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // Bit 4 is modifier (index 2) and bit 8 is leadingIcon (index 3). Enabled, trailing icon
        // and colours are never forwarded, so they always default. When bit 4 is clear, the
        // modifier must be non-null.
        DropdownMenuItem(
            text = composableAs<@Composable () -> Unit>(text),
            onClick = { onClick() },
            modifier = if (default and 4 != 0) Modifier else modifier!!,
            leadingIcon = if (default and 8 != 0) null else composableAs<(@Composable () -> Unit)?>(leadingIcon),
        )
    }
}
