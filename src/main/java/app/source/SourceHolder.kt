package app.source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource

/** Paging's `Pager`: `flow` gives the pages of the sources the factory makes. */
class SourceHolder(factory: () -> PagingSource<Int, *>, config: PagingConfig) {
    /**
     * The cast only widens the item type for Pager; items come out as Any and callers cast them.
     */
    @Suppress("UNCHECKED_CAST")
    val flow = Pager(config, pagingSourceFactory = factory as () -> PagingSource<Int, Any>).flow
}
