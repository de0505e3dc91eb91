package app.ui.drag

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/**
 * Drag-and-drop in a lazy list: the dragged item's index, how far it was dragged, and the scroll
 * requests made when it passes an edge. DefinitionFunction kind 5 handles each drag step.
 */
class DragDropState(val listState: LazyListState, val onMove: (Int, Int) -> Unit) {
    val draggingDistance = mutableFloatStateOf(0f)
    val draggingItemIndex = mutableStateOf<Int?>(null)
    /**
     * This is a rendezvous channel. A trySend through j fails unless a receiver is already
     * waiting.
     */
    val scrollChannel = Channel<Float>()
    /**
     * This is the item's offset when the drag began. dragOffset adds the drag distance and
     * subtracts the item's current offset, e.g. 100 + 40 - 120 = 20.
     */
    var draggingItemInitialOffset = 0

    /**
     * Null when nothing is dragged or the dragged item is out of view.
     */
    fun draggingItemInfo(): LazyListItemInfo? =
        listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex.value }

    /** How far the dragged item is drawn from where the list places it now. */
    fun dragOffset(): Float =
        draggingItemInitialOffset + draggingDistance.floatValue - (draggingItemInfo()?.offset ?: 0)
}

/** `trySend`. */
fun <E> SendChannel<E>.j(element: E) = trySend(element)
