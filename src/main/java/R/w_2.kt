@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R

import androidx.compose.material3.internal.CalendarModelImpl

/** Material3's `CalendarModelImpl` companion: `d` = `utcTimeZoneId`. */
object w_2 {
    val d get() = CalendarModelImpl.utcTimeZoneId
}
