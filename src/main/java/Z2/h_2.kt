package Z2

import app.ui.main.ReorderUiState
import kotlin.coroutines.CoroutineContext

/** Helpers merged into one class: `C(a, b)` = `a + b` of coroutine contexts; `u(state)` = its items. */
object h_2 {
    fun C(context: CoroutineContext, other: CoroutineContext) = context + other

    fun u(state: ReorderUiState) = state.items
}
