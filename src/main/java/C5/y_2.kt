package C5

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

/** kotlinx-datetime's `LocalDate`: `a()` = day of week, `b()` = month, `.f` = the java.time date. */
fun LocalDate.a() = dayOfWeek

fun LocalDate.b() = month

/**
 * Converts on every access; nothing is cached.
 */
val LocalDate.f get() = toJavaLocalDate()
