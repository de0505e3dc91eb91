package app.di

import app.ui.drag.DragDropState
import app.ui.main.ReorderUiState
import app.ui.main.ReorderViewModel
import app.ui.screen.ScreenContent
import app.ui.screen.ScreenState
import app.ui.drag.j
import C2.g
import l0.a
import l0.f
import T.i
import T.j
import u6.a
import w5.j
import x5.g
import y.*
import y0.a

import kotlin.coroutines.CoroutineContext

class DefinitionFunction(@JvmField val arity: Int, @JvmField val captured: Any?) : (Any?, Any?) -> Any? {

    constructor(@Suppress("UNUSED_PARAMETER") unused: Int, arity: Int, captured: Any?) : this(arity, captured)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> {
                // Logger factory: a tag parameter yields a tagged logger, otherwise the base logger
                val parameters = p2 as u6.a_2
                val tag = parameters.a(String::class) as String?
                val logger = captured as C2.g_2
                if (tag != null) C2.g_2(logger.g as C2.i, tag) else logger
            }
            1 -> {
                // Moves an item from one position to another and publishes the new list atomically
                val from = p1 as Int
                val to = p2 as Int
                val viewModel = captured as ReorderViewModel
                var uiState: w5.a0_2
                do {
                    uiState = viewModel.uiState
                    val current = uiState.value
                    val state = current as ReorderUiState
                    val items = Z2.h_2.u(state).toMutableList()
                    // Removing first and inserting at the destination shifts the later items, so
                    // moving index 1 to 3 in [a,b,c,d,e] gives [a,c,d,b,e]; indices outside the
                    // list throw.
                    items.add(to, items.removeAt(from))
                } while (!uiState.j(current, ReorderUiState.withItems(state, items)))
                Unit
            }
            2 -> {
                // Finds the first of the delimiters at or after the index; returns its index and length
                val sequence = p1 as CharSequence
                var startIndex = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val delimiters = captured as List<String>
                val match: Pair<Int, String>?
                if (delimiters.size == 1) {
                    val delimiter = delimiters.single()
                    val index = sequence.indexOf(delimiter, startIndex)
                    match = if (index >= 0) Pair(index, delimiter) else null
                } else {
                    // A negative start is clamped to zero so the scan below never reads before the
                    // sequence.
                    if (startIndex < 0) startIndex = 0
                    val lastIndex = sequence.length
                    var found: Pair<Int, String>? = null
                    if (sequence is String) {
                        // Scanning runs through length inclusive, so a delimiter can still match
                        // at the very end; at each position the first delimiter in list order
                        // wins, not the longest.
                        while (startIndex <= lastIndex) {
                            val delimiter = delimiters.firstOrNull {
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
                // Only the position and the delimiter's length are returned; null means no
                // delimiter occurs at or after the start index.
                match?.let { Pair(it.first, it.second.length) }
            }
            3 -> {
                val composer = p1 as T.m_2
                val changed = T.d_2.Y(1)
                ScreenContent.Content(captured as ScreenState, composer, changed)
                Unit
            }
            4 -> {
                val composer = p1 as T.m_2
                val changed = T.d_2.Y(1)
                @Suppress("UNCHECKED_CAST")
                w0.c_2.f(captured as () -> Unit, composer, changed)
                Unit
            }
            5 -> {
                // Drag handler: moves the dragged item over its target or scrolls past the list edges
                val change = p1 as y0.p_2
                val dragAmount = p2 as l0.b_2
                // The pointer change is consumed before any other work, so the gesture is not
                // handled elsewhere.
                change.a()
                val offset = dragAmount.a
                val state = captured as DragDropState
                val currentDistance = state.draggingDistance.i()
                // Accumulated distance is the running total of every drag delta since the drag
                // began.
                val newDistance = l0.b_2.f(offset) + currentDistance
                val distance = state.draggingDistance
                distance.j(newDistance)
                val draggedItem = state.draggingItemInfo()
                if (draggedItem != null) {
                    val startOffset = state.dragOffset() + draggedItem.o
                    val endOffset = draggedItem.p + startOffset
                    // The dragged item's midpoint picks the target; for an item spanning 100 to
                    // 160 the midpoint is 130.
                    val middleOffset = (endOffset - startOffset) / 2.0f + startOffset
                    val listState = state.listState
                    val draggedIndex = draggedItem.a
                    var targetItem: y.m_2? = null
                    for (candidate in listState.h().j as Iterable<*>) {
                        val item = candidate as y.m_2
                        val itemStart = item.o
                        val itemEnd = item.p + itemStart
                        val middle = middleOffset.toInt()
                        // The dragged item itself is skipped, so hovering over its own slot never
                        // triggers a move.
                        if (itemStart <= middle && middle <= itemEnd && draggedIndex != item.a) {
                            targetItem = item
                            break
                        }
                    }
                    if (targetItem != null) {
                        val scrollPosition = listState.d
                        val firstVisible = scrollPosition.b.i()
                        val firstVisibleState = scrollPosition.b
                        // When the first visible item takes part in the move, the scroll position
                        // is reapplied at the same index and offset so the list does not jump.
                        if (draggedIndex == firstVisible || targetItem.a == firstVisibleState.i()) {
                            val firstIndex = firstVisibleState.i()
                            val firstOffset = scrollPosition.c.i()
                            if (listState.i.b()) {
                                t5.C_2.u((listState.f.value as y.l_2).g, null, null, y.q_2(listState, null), 3)
                            }
                            listState.k(firstIndex, firstOffset, false)
                        }
                        val targetIndex = targetItem.a
                        state.onMove.invoke(draggedIndex, targetIndex)
                        // The dragged index follows the item to its new slot, so later moves start
                        // from the right place.
                        state.draggingItemIndex.value = targetIndex
                    } else {
                        var overscroll: Float
                        // Dragging down only scrolls by how far the item passes the viewport end,
                        // and dragging up only by how far it passes the start; the sign of the
                        // distance picks the edge.
                        if (distance.i() > 0.0f) {
                            overscroll = endOffset - listState.h().l
                            if (overscroll < 0.0f) {
                                overscroll = 0.0f
                            }
                        } else if (distance.i() < 0.0f) {
                            overscroll = startOffset - listState.h().k
                            if (overscroll > 0.0f) {
                                overscroll = 0.0f
                            }
                        } else {
                            overscroll = 0.0f
                        }
                        // A zero overscroll is not sent, so scrolling is requested only when the
                        // item lies past an edge.
                        if (overscroll != 0.0f) {
                            state.scrollChannel.j(overscroll)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Counts matching context elements; fails when emission comes from another coroutine
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as x5.G_2).g[key]
                // For the job element, the emitting job's parents are walked until the collecting
                // job or a job that is not y5.p_2 is reached.
                if (key === t5.w_2.g) {
                    val collectJob = collectElement as t5.f0_2?
                    var emissionParent = element as t5.f0_2?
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
                    // The emitter must descend from the collector's job; anything else means
                    // concurrent emission and fails at once.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a context that differs from the collector's, so the
                    // count can no longer be taken as a match.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
        }
    }
}
