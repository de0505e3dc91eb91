package C5

import kotlin.time.Duration
import kotlinx.datetime.Instant

/** kotlinx-datetime's `Instant`: `b()` = `toEpochMilliseconds()`, `a(d)` = plus a duration. */
typealias v_2 = Instant

fun Instant.b() = toEpochMilliseconds()

/**
 * Returns a new Instant; the receiver is immutable and stays unchanged.
 */
fun Instant.a(duration: Duration) = plus(duration)

/** Static `a(ms)` = `Instant.fromEpochMilliseconds(ms)` (as [u_2.a]). */
fun Instant.Companion.a(epochMilliseconds: Long) = u_2.a(epochMilliseconds)
