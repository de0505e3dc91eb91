// Stand-in for androidx.paging:paging-compose's LazyPagingItems (served only from Google's
// repository): it presents the pages of a PagingData flow through paging-common's presenter.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LazyPagingItems<T : Any>(private val flow: Flow<PagingData<T>>) {
    private val presenter = object : PagingDataPresenter<T>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            items = snapshot()
        }
    }

    /** The presented items, replaced on each change, so that a changed item shows too. */
    private var items: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())

    val itemCount get() = items.size

    /** The item at [index]; reading it lets the presenter load the pages around it. */
    operator fun get(index: Int): T? {
        presenter[index]
        return items[index]
    }

    internal suspend fun collect() = flow.collectLatest { presenter.collectFrom(it) }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collect() }
    return items
}
