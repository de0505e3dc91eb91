package app.timer

import co.touchlab.kermit.Logger

/**
 * A named timer listener that logs each event. The service, alarm, sound and session-reset work
 * that the four registered names stand for is not part of this program.
 */
class TimerEventLog(val name: String, private val logger: Logger) : TimerEventListener {
    /**
     * One info line per event; the message is built only when info logging is on.
     */
    override fun onEvent(state: TimerRuntimeState) = logger.i { "$name: $state" }
}
