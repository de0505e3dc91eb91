package app.serial

import androidx.paging.PagingSource
import app.calendar.WeekViewModel

/** The session page sources of the statistics timeline (kind 14): the sessions of the given labels. */
class SessionSourceFactory(val kind: Int, val viewModel: WeekViewModel, val labels: List<String>) : () -> PagingSource<Int, *> {
    /**
     * Paging calls this for a fresh source after each invalidation. `kind` is not read here.
     */
    override fun invoke() = viewModel.repository.pagingSource(labels)
}
