package C5

import kotlinx.datetime.DateTimeUnit

/** kotlinx-datetime's `DateTimeUnit` companion: `a` = `DAY`. */
object q_2 {
    val a = DateTimeUnit.DAY
}
