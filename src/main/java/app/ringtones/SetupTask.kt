package app.ringtones

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block SetupCoroutine runs on the owner's dispatcher: the setup step itself. */
class SetupTask(val action: c.m_2, val owner: SetupManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The action runs on the calling coroutine's dispatcher. The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = action.run()
}
