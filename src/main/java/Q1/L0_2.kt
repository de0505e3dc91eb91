package Q1

import kotlinx.coroutines.CancellationException

/** Paging's `CancelIsolatedRunnerException(runner)`: `f` = the runner whose newer block cancelled this one. */
class L0_2(@JvmField val f: Any?) : CancellationException("Cancelled isolated runner")
