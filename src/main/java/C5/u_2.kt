package C5

import kotlinx.datetime.Instant

/** kotlinx-datetime's `Instant` companion: `a(ms)` = `fromEpochMilliseconds`. */
object u_2 {
    /**
     * Milliseconds since 1970-01-01T00:00Z; negative values lie before it.
     */
    fun a(epochMilliseconds: Long) = Instant.fromEpochMilliseconds(epochMilliseconds)
}
