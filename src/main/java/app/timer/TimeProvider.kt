package app.timer

import android.os.SystemClock

/** The timer's clocks: time since boot, which no clock change moves, and the wall clock that sessions are stored with. */
class TimeProvider {
    /**
     * Counts from boot, sleep included: use it for durations, never for dates.
     */
    fun elapsedRealtime() = SystemClock.elapsedRealtime()

    fun now() = System.currentTimeMillis()
}
