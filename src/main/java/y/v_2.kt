@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * `LazyListState`: `h()` = layoutInfo (`.j` visible items, `.k`/`.l` viewport start/end), `.d` =
 * scroll position (`.b` index, `.c` offset), `.i` = the scrollable state (`b()` is scrolling),
 * `.f` = the last measure result, `k(index, offset, false)` = `snapToItemIndexInternal`.
 */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo
val LazyListLayoutInfo.j get() = visibleItemsInfo
val LazyListLayoutInfo.k get() = viewportStartOffset
val LazyListLayoutInfo.l get() = viewportEndOffset

/**
 * Goes through reflection on every read. The cast fails if the field's type changes.
 */
internal val LazyListState.d get() = LazyListAccess.scrollPosition(this) as LazyListScrollPosition
/**
 * Each read builds a new IntState, and that state reads the position's index live at every access.
 */
internal val LazyListScrollPosition.b: IntState get() = object : IntState { override val intValue get() = index }
internal val LazyListScrollPosition.c: IntState get() = object : IntState { override val intValue get() = scrollOffset }

val LazyListState.i: ScrollableState get() = this
fun ScrollableState.b() = isScrollInProgress

/**
 * Each read builds a new state holding the layout info of that moment. It does not follow later
 * measures.
 */
val LazyListState.f: State<LazyListLayoutInfo> get() = mutableStateOf(layoutInfo)

fun LazyListState.k(index: Int, offset: Int, forceRemeasure: Boolean) =
    LazyListAccess.snapToItemIndexInternal(this, index, offset, forceRemeasure)

/** Static `j(state, index)` = `scrollToItem(index)`. */
suspend fun LazyListState.Companion.j(state: LazyListState, index: Int) = state.scrollToItem(index)
