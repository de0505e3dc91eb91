package app.source

import androidx.paging.PagingSource

/** The paging source factory that a pager calls for each new generation of pages. */
class SuspendFactory(val loader: () -> PagingSource<Int, *>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    () -> PagingSource<Int, *> {
    /**
     * Must return a new PagingSource on each call, since Pager does not reuse one that was
     * invalidated.
     */
    override fun invoke() = loader()
}
