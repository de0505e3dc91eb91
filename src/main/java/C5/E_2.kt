package C5

/** kotlinx-datetime's `LocalTime` (from hour and minute, or from a java.time time). */
typealias E_2 = kotlinx.datetime.LocalTime
