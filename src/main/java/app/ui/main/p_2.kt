package app.ui.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine that a label click launches: makes the label the active one. */
class p_2(val viewModel: v_2, val name: String, val isDefault: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. The whole work is the single suspending settings update.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setActiveLabel(name, isDefault)
}
