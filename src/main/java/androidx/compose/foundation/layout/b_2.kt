package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8 bag of foundation-layout's `PaddingKt` (sizes in dp): `j(m, all)` = `padding(all)`,
 * `l(m, horizontal, vertical, default)` = `padding(horizontal, vertical)` where bit 0/1 of `default`
 * leaves horizontal/vertical at 0, `n(m, start, top, end, bottom, default)` = `padding(start, top, end,
 * bottom)` where bits 0-3 of `default` leave start/top/end/bottom at 0.
 */
object b_2 {
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun l(modifier: Modifier?, horizontal: Float, vertical: Float, default: Int): Modifier = modifier!!.padding(
        horizontal = if (default and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (default and 2 != 0) 0.dp else vertical.dp,
    )

    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier = modifier.padding(
        start = if (default and 1 != 0) 0.dp else start.dp,
        top = if (default and 2 != 0) 0.dp else top.dp,
        end = if (default and 4 != 0) 0.dp else end.dp,
        bottom = if (default and 8 != 0) 0.dp else bottom.dp,
    )
    /** `m(m, start, top, end, bottom)` = `padding(start, top, end, bottom)`. */
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
