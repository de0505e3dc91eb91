/*
 * Names foundation's internal spaced arrangement class and builds it from a plain float, so
 * callers can pass the gap without a Dp.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Foundation's `Arrangement.SpacedAligned(space, rtlMirror, alignment)`, what `Arrangement.spacedBy`
 * builds; `space` is in dp.
 */
internal typealias SpacedArrangement = Arrangement.SpacedAligned

/**
 * E.g. space 8f gives 8.dp; alignment, which may be null, is passed on unchanged.
 */
internal fun SpacedArrangement(
    space: Float,
    rtlMirror: Boolean,
    alignment: ((Int, LayoutDirection) -> Int)?,
): Arrangement.SpacedAligned = Arrangement.SpacedAligned(space.dp, rtlMirror, alignment)
