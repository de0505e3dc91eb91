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
        FilledIconButton(
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            shape = shape ?: IconButtonDefaults.filledShape,
            colors = colors,
            content = composableAs<@Composable () -> Unit>(content),
        )
    }

    /**
     * `l(onClick, modifier, enabled, shape, colors, elevation, content, c, changed, default)` =
     * `TextButton`; bits 1 and 2 of `default` leave modifier and enabled at their defaults, and the
     * calls known leave shape, colors, elevation and the rest (bits 3-8) at theirs too.
     */
    @Suppress("UNUSED_PARAMETER")
    fun l(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        require(default and 0x1f8 == 0x1f8) { "M2_2.l: unknown default mask $default" }
        callComposable(composer, 0) {
            TextButton(
                onClick = { onClick() },
                modifier = if (default and 2 != 0) Modifier else modifier!!,
                enabled = if (default and 4 != 0) true else enabled,
                content = composableAs<@Composable RowScope.() -> Unit>(content),
            )
        }
    }
}
