package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8 bag of foundation-layout's `PaddingKt` (sizes in dp): `j(m, all)` = `padding(all)`,
 * `l(m, horizontal, vertical, default)` = `padding(horizontal, vertical)` where bit 0/1 of `default`
 * leaves horizontal/vertical at 0.
 */
object b_2 {
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun l(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier = modifier.padding(
        horizontal = if (default and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (default and 2 != 0) 0.dp else vertical.dp,
    )
}
