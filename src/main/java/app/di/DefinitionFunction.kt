/*
 * Bundles several unrelated two-argument callbacks into one function type. The arity fixed at
 * construction picks the branch that invoke runs, and captured carries that branch's state. The
 * branches are a tagged Logger definition, an atomic list reorder, a multi-delimiter search, two
 * composable calls, a lazy-list drag handler, and a fold step that checks a flow's emission
 * context against its collector. Each branch casts its arguments, so a mismatched arity fails at
 * the cast.
 */
package app.di

import app.ui.drag.DragDropState
import app.ui.main.ReorderUiState
import app.ui.main.ReorderViewModel
import app.ui.screen.ScreenContent
import app.ui.screen.ScreenState
import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import androidx.compose.ui.geometry.Offset
import l0.a
import l0.f
import u6.a
import kotlinx.coroutines.flow.MutableStateFlow
import x5.g
import y.*
import androidx.compose.ui.input.pointer.PointerInputChange
import org.koin.core.parameter.ParametersHolder
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

class DefinitionFunction(@JvmField val arity: Int, @JvmField val captured: Any?) : (Any?, Any?) -> Any? {

    /**
     * The first argument is ignored.
     */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int, arity: Int, captured: Any?) : this(arity, captured)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> {
                // Logger factory: a tag parameter yields a tagged logger, otherwise the base logger
                val parameters = p2 as ParametersHolder
                val tag = parameters.a(String::class) as String?
                val logger = captured as Logger
                // With a tag, a new Logger shares the captured logger's config, so only the tag
                // differs; without one, the captured instance itself is returned.
                if (tag != null) Logger(logger.config, tag) else logger
            }
            1 -> {
                // Moves an item from one position to another and publishes the new list atomically
                val from = p1 as Int
                val to = p2 as Int
                val viewModel = captured as ReorderViewModel
                var uiState: MutableStateFlow<Any?>
                // If compareAndSet fails because another writer changed the state, the list is
                // rebuilt from the newer value and the swap is retried.
                do {
                    uiState = viewModel.uiState
                    val current = uiState.value
                    val state = current as ReorderUiState
                    val items = Z2.h_2.u(state).toMutableList()
                    // Example: [A, B, C, D] with from 0 and to 2 becomes [B, C, D] and then [B, C,
                    // A, D]; out-of-range indexes throw.
                    items.add(to, items.removeAt(from))
                } while (!uiState.compareAndSet(current, ReorderUiState.withItems(state, items)))
                Unit
            }
            2 -> {
                // Finds the first of the delimiters at or after the index; returns its index and length
                val sequence = p1 as CharSequence
                var startIndex = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val delimiters = captured as List<String>
                // Any delimiter count other than one, including an empty list, takes the scan
                // below; an empty list never matches and yields null.
                val match: Pair<Int, String>?
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex)
                    match = if (index >= 0) Pair(index, delimiter) else null
                } else {
                    if (startIndex < 0) startIndex = 0
                    val lastIndex = sequence.length
                    var found: Pair<Int, String>? = null
                    if (sequence is String) {
                        // Each position from the clamped start up to length inclusive is tried,
                        // with delimiters in list order, so an earlier delimiter wins regardless
                        // of length. In "xab" from 0, ["ab", "a"] gives (1, 2) and ["a", "ab"]
                        // gives (1, 1).
                        while (startIndex <= lastIndex) {
                            val delimiter = delimiters.firstOrNull {
                                // Matching is case-sensitive, and a delimiter that would run past
                                // the end of sequence does not match.
                                it.regionMatches(0, sequence, startIndex, it.length, false)
                            }
                            if (delimiter != null) {
                                found = Pair(startIndex, delimiter)
                                break
                            }
                            startIndex++
                        }
                    } else {
                        while (startIndex <= lastIndex) {
                            val delimiter = delimiters.firstOrNull {
                                (it as CharSequence).regionMatches(0, sequence, startIndex, it.length, false)
                            }
                            if (delimiter != null) {
                                found = Pair(startIndex, delimiter)
                                break
                            }
                            startIndex++
                        }
                    }
                    match = found
                }
                // Callers get the match's index and the delimiter's length, or null.
                match?.let { Pair(it.first, it.second.length) }
            }
            3 -> {
                // Composes ScreenContent.Content for the captured ScreenState; p2 is not read.
                val composer = p1 as Composer
                val changed = T.d_2.Y(1)
                ScreenContent.Content(captured as ScreenState, composer, changed)
                Unit
            }
            4 -> {
                // Passes the captured lambda and the composer to w0.c_2.f; p2 is not read.
                val composer = p1 as Composer
                val changed = T.d_2.Y(1)
                @Suppress("UNCHECKED_CAST")
                w0.c_2.f(captured as () -> Unit, composer, changed)
                Unit
            }
            5 -> {
                // Drag handler: moves the dragged item over its target or scrolls past the list edges
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // The change is consumed first, so it is marked handled even when nothing is being
                // dragged.
                change.consume()
                val offset = dragAmount.a
                val state = captured as DragDropState
                val currentDistance = state.draggingDistance.floatValue
                // draggingDistance accumulates across events, and its sign later decides which
                // viewport edge is checked.
                val newDistance = Offset.f(offset) + currentDistance
                val distance = state.draggingDistance
                distance.floatValue = newDistance
                val draggedItem = state.draggingItemInfo()
                if (draggedItem != null) {
                    // Example: item offset 100, size 60 and drag offset 30 give start 130, end 190
                    // and middle 160.
                    val startOffset = state.dragOffset() + draggedItem.offset
                    val endOffset = draggedItem.size + startOffset
                    val middleOffset = (endOffset - startOffset) / 2.0f + startOffset
                    val listState = state.listState
                    val draggedIndex = draggedItem.index
                    var targetItem: LazyListItemInfo? = null
                    // The target is the first visible item, other than the dragged one, whose
                    // inclusive span holds the truncated middle; with middle 160, an item at 120
                    // of size 50 qualifies.
                    for (candidate in listState.layoutInfo.visibleItemsInfo as Iterable<*>) {
                        val item = candidate as LazyListItemInfo
                        val itemStart = item.offset
                        val itemEnd = item.size + itemStart
                        val middle = middleOffset.toInt()
                        if (itemStart <= middle && middle <= itemEnd && draggedIndex != item.index) {
                            targetItem = item
                            break
                        }
                    }
                    if (targetItem != null) {
                        val scrollPosition = listState.d
                        val firstVisible = scrollPosition.b.intValue
                        val firstVisibleState = scrollPosition.b
                        // When the dragged or target index equals scrollPosition.b's value,
                        // listState.k re-anchors at that index and the offset in scrollPosition.c.
                        // If a scroll is in progress, t5.C_2.u runs first.
                        if (draggedIndex == firstVisible || targetItem.index == firstVisibleState.intValue) {
                            val firstIndex = firstVisibleState.intValue
                            val firstOffset = scrollPosition.c.intValue
                            if (listState.isScrollInProgress) {
                                t5.C_2.u((listState.f.value as y.l_2).g, null, null, y.q_2(listState, null), 3)
                            }
                            listState.k(firstIndex, firstOffset, false)
                        }
                        val targetIndex = targetItem.index
                        state.onMove.invoke(draggedIndex, targetIndex)
                        // This is recorded after onMove, so later events treat the item as sitting
                        // at the target index.
                        state.draggingItemIndex.value = targetIndex
                    } else {
                        // Overscroll is how far the item passes the viewport edge in the drag
                        // direction, clamped to zero otherwise. Dragging forward with end 1050 and
                        // viewport end 1000 sends 50; with end 900, the raw -100 becomes 0 and
                        // nothing is sent.
                        var overscroll: Float
                        if (distance.floatValue > 0.0f) {
                            overscroll = endOffset - listState.layoutInfo.viewportEndOffset
                            if (overscroll < 0.0f) {
                                overscroll = 0.0f
                            }
                        } else if (distance.floatValue < 0.0f) {
                            overscroll = startOffset - listState.layoutInfo.viewportStartOffset
                            if (overscroll > 0.0f) {
                                overscroll = 0.0f
                            }
                        } else {
                            overscroll = 0.0f
                        }
                        if (overscroll != 0.0f) {
                            // trySend never suspends, and a value the channel cannot take is
                            // dropped.
                            state.scrollChannel.trySend(overscroll)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Counts matching context elements; fails when emission comes from another coroutine
                var count = p1 as Int
                // As a fold step, p1 is the running count, and each element is compared with the
                // element under the same key in captured's g.
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as x5.G_2).g[key]
                if (key === Job.Key) {
                    // The loop climbs from the emitting job while it is a y5.p_2 other than the
                    // collector's job. An emitting job whose parent is the collector's job reaches
                    // it in one step and passes.
                    val collectJob = collectElement as Job?
                    var emissionParent = element as Job?
                    while (true) {
                        if (emissionParent == null) {
                            break
                        }
                        if (emissionParent === collectJob || emissionParent !is y5.p_2) {
                            break
                        }
                        val parentHandle = t5.m0_2.g.get(emissionParent) as t5.o_2?
                        emissionParent = parentHandle?.parent
                    }
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When the collector has no job, the walk must end at null to pass, and the
                    // count is then left unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Elements are compared by identity, and a mismatch marks the count with
                    // Int.MIN_VALUE.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
        }
    }
}
