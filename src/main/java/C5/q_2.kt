package C5

import kotlinx.datetime.DateTimeUnit

/** kotlinx-datetime's `DateTimeUnit` companion: `a` = `DAY`, `b` = `WEEK`. */
object q_2 {
    val a = DateTimeUnit.DAY
    val b = DateTimeUnit.WEEK
}

/** A day-based unit's length in days. */
val DateTimeUnit.DayBased.e get() = days
