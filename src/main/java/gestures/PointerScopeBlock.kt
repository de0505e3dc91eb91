package gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.isActive
import timer.ui.awaitAllPointersUp
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The pointer-event block of foundation's `awaitEachGesture`: while the caller's coroutine is
 * active, run `block` for one gesture and then wait until every pointer is up; a gesture cancelled
 * while the caller is still active also waits for all pointers up before the next one. `block` is a
 * suspend `AwaitPointerEventScope.() -> Unit` in its compiled form.
 */
class PointerScopeBlock(
    private val context: CoroutineContext,
    private val block: (Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // The cast is unchecked, so block must take the scope and a continuation, as a compiled
        // suspend lambda does.
        val gesture = block as suspend (AwaitPointerEventScope) -> Unit
        // Once the caller's Job is cancelled, no new gesture starts.
        while (context.isActive) {
            try {
                gesture(scope)
                // Waiting for all pointers up keeps a gesture's leftover pointers from starting
                // the next one.
                awaitAllPointersUp(scope)
            } catch (e: CancellationException) {
                // A cancellation while the caller is still active is absorbed. Otherwise the
                // caller is ending, and the exception is rethrown.
                if (context.isActive) awaitAllPointersUp(scope) else throw e
            }
        }
    }
}
