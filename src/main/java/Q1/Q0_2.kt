package Q1

import app.dispatch.Dispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/** Paging's `SingleRunner.runInIsolation` scope block: runs `block` while holding the runner's mutex. */
class Q0_2(private val runner: Dispatcher, private val block: s0_2, completion: Any?) : suspend (CoroutineScope) -> Any? {
    /**
     * Blocks sharing this mutex run one at a time. `withLock` releases the mutex even when the
     * block throws.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = (runner.delegate as O0_2).c!!.withLock { block() }
}
