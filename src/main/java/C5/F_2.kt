package C5

import kotlinx.datetime.TimeZone

/** kotlinx-datetime's `TimeZone` companion: `a()` = `currentSystemDefault()`. */
object F_2 {
    fun a() = TimeZone.currentSystemDefault()
}
