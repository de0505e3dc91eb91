package Z2

import androidx.compose.runtime.Composer
import app.ui.main.ReorderUiState
import resources.StringResources
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Helpers merged into one class: `C(a, b)` = `a + b` of coroutine contexts; `u(state)` = its items;
 * `K` / `L` = `toImmutableList` / `toImmutableSet`; `I(c, id)` = `stringResource(id)`.
 */
object h_2 {
    fun C(context: CoroutineContext, other: CoroutineContext) = context + other

    fun u(state: ReorderUiState) = state.items

    @Suppress("UNCHECKED_CAST")
    fun <T> K(items: Iterable<*>) = (items as Iterable<T>).toImmutableList()

    @Suppress("UNCHECKED_CAST")
    fun <T> L(items: Iterable<*>) = (items as Iterable<T>).toImmutableSet()

    fun I(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}
