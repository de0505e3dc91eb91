@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package A

import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.runtime.State

/** Foundation's `LazyLayoutNearestRangeState` (internal there, seen as its `State<IntRange>`): `c(i)` = update. */
typealias g0_2 = State<IntRange>

/**
 * Throws ClassCastException for any other State<IntRange>; only a nearest-range state has update.
 */
fun State<IntRange>.c(firstVisibleItem: Int) = (this as LazyLayoutNearestRangeState).update(firstVisibleItem)
