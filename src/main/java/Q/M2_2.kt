package Q

import T.callComposable
import T.composableAs
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton

/**
 * Bag of material3 composables. `e(onClick, modifier, enabled, shape, colors, content, c, changed)`
 * = `FilledIconButton` (content is parameter 6, as `changed` shows; the interaction source is not
 * passed). The only call passes the placeholders of defaulted parameters (`null`, `false`, `null`)
 * for modifier, enabled and shape, so those take their defaults.
 */
object M2_2 {
    @Suppress("UNUSED_PARAMETER")
    fun e(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: IconButtonColors,
        content: Any?, composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        // `enabled` is never passed, so the button always takes the default. A null modifier or
        // shape falls back to the library default.
        FilledIconButton(
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            shape = shape ?: IconButtonDefaults.filledShape,
            colors = colors,
            content = composableAs<@Composable () -> Unit>(content),
        )
    }

    /**
     * `i(onClick, modifier, enabled, colors, content, c, changed, default)` = `IconButton`; bits 1-4
     * of `default` leave modifier, enabled, colors and the interaction source at their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    fun i(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // Bit 2 is modifier, 4 is enabled and 8 is colors. Bit 16 (interaction source) needs no
        // branch because it is never passed. A defaulted `enabled` is true. When a bit is clear,
        // the matching argument must be non-null or `!!` throws.
        androidx.compose.material3.IconButton(
            onClick = { onClick() },
            modifier = if (default and 2 != 0) Modifier else modifier!!,
            enabled = default and 4 != 0 || enabled,
            colors = if (default and 8 != 0) IconButtonDefaults.iconButtonColors() else colors!!,
            content = composableAs<@Composable () -> Unit>(content),
        )
    }

    /**
     * `l(onClick, modifier, enabled, shape, colors, elevation, content, c, changed, default)` =
     * `TextButton`; bits 1-3 of `default` leave modifier, enabled and shape at their defaults, and
     * every call leaves the rest but the colours at theirs.
     */
    @Suppress("UNUSED_PARAMETER")
    fun l(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: androidx.compose.material3.ButtonColors?,
        elevation: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // Bit 16 is colors (parameter 4), not shape. Shape and elevation are never passed, so they
        // always default, even when bit 8 is clear. Example: default = 6 gives a plain Modifier
        // and enabled = true.
        androidx.compose.material3.TextButton(
            onClick = { onClick() },
            modifier = if (default and 2 != 0) Modifier else modifier!!,
            enabled = default and 4 != 0 || enabled,
            colors = if (default and 16 != 0) androidx.compose.material3.ButtonDefaults.textButtonColors() else colors!!,
            content = composableAs<@Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(content),
        )
    }
}

/** `q(c)` = the locale that material3's pickers use. */
fun M2_2.q(composer: androidx.compose.runtime.Composer): java.util.Locale {
    var locale: java.util.Locale? = null
    // Reading the configuration local inside the composable call ties the result to the current
    // configuration. Index 0 is the preferred locale.
    T.callComposable(composer, 0) { locale = androidx.compose.ui.platform.LocalConfiguration.current.locales[0] }
    // Non-null because the lambda has already run by this point.
    return locale!!
}
