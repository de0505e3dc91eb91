package C5

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

/** kotlinx-datetime's `LocalDateTime`: `a()` = its date, `.f` = the java.time date-time. */
fun LocalDateTime.a() = date

/**
 * Converts on every access; nothing is cached.
 */
val LocalDateTime.f get() = toJavaLocalDateTime()
