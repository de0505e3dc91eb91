package screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.EditorItem

/** The coroutine that saves an edited item off the main thread. */
class EditorSaveTask(val viewModel: EditorViewModel, val item: EditorItem, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // save runs on the IO dispatcher. The caller resumes once it finishes, and an exception
        // from save propagates to the caller.
        withContext(Dispatchers.IO) { viewModel.save(item) }
    }
}
