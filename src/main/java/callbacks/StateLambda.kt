package callbacks

import contracts.ResultContract
import timerstate.TimerUiState

/**
 * A state initializer: kind 15 gives whether the session of a `TimerUiState` was a break. `kind` is
 * the id of R8's merged lambda class.
 */
class StateLambda(private val kind: Int, private val value: Any?) : () -> Any? {
    init {
        require(kind == 15) { "StateLambda: unknown kind $kind" }
    }

    /**
     * Throws unless `value` is a `TimerUiState`. The result is true only for the BREAK phase.
     */
    override fun invoke(): Any? = ResultContract.isBreak((value as TimerUiState).timerType)
}
