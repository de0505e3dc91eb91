package m5

import kotlin.time.Duration
import kotlin.time.DurationUnit

/** The standard library's `Duration` statics: `i(duration, unit)` = `toLong(unit)`. */
object a_2 {
    fun i(duration: Duration, unit: DurationUnit) = duration.toLong(unit)
}
