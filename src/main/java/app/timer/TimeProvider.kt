package app.timer

import android.os.SystemClock

/** The timer's clock: time since boot, which no clock change moves. */
class TimeProvider {
    fun elapsedRealtime() = SystemClock.elapsedRealtime()
}
