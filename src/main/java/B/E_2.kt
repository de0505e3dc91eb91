package B

import androidx.compose.foundation.pager.PagerLayoutInfo

/** Foundation's `PagerMeasureResult` (internal there, seen as its `PagerLayoutInfo`): `c` = pageSpacing. */
val PagerLayoutInfo.c get() = pageSpacing
