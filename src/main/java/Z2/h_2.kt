package Z2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.launch
import l0.a
import app.ui.main.ReorderUiState
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Helpers merged into one class: `C(a, b)` = `a + b` of coroutine contexts; `u(state)` = its items;
 * `K` / `L` = `toImmutableList` / `toImmutableSet`.
 */
object h_2 {
    /**
     * Elements of other replace those of context that have the same key.
     */
    fun C(context: CoroutineContext, other: CoroutineContext) = context + other

    fun u(state: ReorderUiState) = state.items

    @Suppress("UNCHECKED_CAST")
    fun <T> K(items: Iterable<*>) = (items as Iterable<T>).toImmutableList()

    @Suppress("UNCHECKED_CAST")
    fun <T> L(items: Iterable<*>) = (items as Iterable<T>).toImmutableSet()

    /**
     * `b(modifier, state, content, pie, c, changed)` = the pie picker: the content with the pie over
     * it; a press shows the pie, a drag moves the pointer's offset from the press, and the release
     * hides the pie and springs the offset back.
     */
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: androidx.compose.ui.Modifier, state: app.ui.screen.ScreenState, content: Any?, pie: Any?, composer: Composer, changed: Int) =
        T.callComposable(composer, 0) {
            androidx.compose.foundation.layout.Box(
                modifier.pointerInput(state) {
                    awaitEachGesture {
                        awaitFirstDown()
                        state.visible.value = true
                        // The offset restarts at zero each gesture, so it is measured from the
                        // press.
                        var offset = androidx.compose.ui.geometry.Offset.Zero
                        do {
                            val event = awaitPointerEvent()
                            event.changes.forEach { change ->
                                offset += change.position - change.previousPosition
                                // Moves of every pointer add up, and consuming them keeps
                                // scrolling parents from taking the drag.
                                change.consume()
                            }
                            val target = offset.a
                            // An update is launched per event, so the gesture loop never waits on
                            // it.
                            state.coroutineScope.launch { app.ui.screen.setValue(state, target) }
                        } while (event.changes.any { it.pressed })
                        state.visible.value = false
                        state.coroutineScope.launch { app.ui.screen.resetCoroutine(state) }
                    }
                },
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                T.composableAs<@androidx.compose.runtime.Composable () -> Unit>(content)()
                // Placed after the content, so the pie draws over it; both are centred.
                T.composableAs<@androidx.compose.runtime.Composable () -> Unit>(pie)()
            }
        }
}
