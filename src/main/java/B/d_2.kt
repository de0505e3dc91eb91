package B

import androidx.compose.foundation.pager.PagerState

/** Foundation's `PagerState`: `j()` = currentPage. */
fun PagerState.j() = currentPage
