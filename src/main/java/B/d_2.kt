package B

import androidx.compose.foundation.pager.PagerState

/** Foundation's `PagerState`: `j()` = currentPage. */
typealias d_2 = PagerState

fun PagerState.j() = currentPage
