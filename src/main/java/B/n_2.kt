package B

import androidx.compose.foundation.pager.PageInfo

/** Foundation's `PageInfo`: `a` = index, `l` = offset. */
typealias n_2 = PageInfo

val PageInfo.a get() = index

/**
 * The offset is an Int; it is widened here so callers get a Float.
 */
val PageInfo.l get() = offset.toFloat()
