package importing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine launched after a file was copied in. */
class ImportCompletion(val importer: FileImporter, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; this suspends until onImported returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = importer.onImported()
}
