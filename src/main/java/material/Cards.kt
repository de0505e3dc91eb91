/*
 * Draws a Material3 card from raw arguments inside callComposable; a bitmask, not nulls, decides
 * which of the first four parameters use their defaults.
 */
package material

import T.callComposable
import T.composableAs
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material3 `Card(modifier, shape, colors, elevation, content)` (its `border` is left out by the
 * compiled calls). Bits 0-3 of `default` mark the parameters left at their defaults.
 */
object Cards {
    @Suppress("UNUSED_PARAMETER")
    fun card(
        modifier: Modifier?,
        shape: Shape?,
        colors: CardColors?,
        elevation: CardElevation?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = callComposable(composer, 0) {
        // A set bit wins over the argument, and a clear bit needs a non-null argument or `!!`
        // throws. E.g. default 5 (bits 0 and 2) uses Modifier and cardColors() but the given shape
        // and elevation. changed is not forwarded.
        Card(
            modifier = if (default and 1 != 0) Modifier else modifier!!,
            shape = if (default and 2 != 0) CardDefaults.shape else shape!!,
            colors = if (default and 4 != 0) CardDefaults.cardColors() else colors!!,
            elevation = if (default and 8 != 0) CardDefaults.cardElevation() else elevation!!,
            content = composableAs<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}
