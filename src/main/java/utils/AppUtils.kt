package utils

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** App helpers: `now()` is the local date and time in the system zone. */
object AppUtils {
    fun now() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
}
