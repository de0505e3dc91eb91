package T2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m3.l_2

/** App lambdas merged into one class; kind 1 is the onboarding's next button: the next page, or the end on the last page. */
class u_2(
    kind: Int,
    private val navigator: l_2,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val isLastPage: Boolean,
) : () -> Unit {
    init {
        require(kind == 1) { "T2.u_2: unknown kind $kind" }
    }

    override fun invoke() {
        // The last page finishes instead of scrolling past the end; the scroll suspends, so it is
        // launched in scope.
        if (isLastPage) navigator.finish() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
    }
}
