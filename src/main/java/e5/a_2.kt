package e5

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Helpers merged into one class: `o0(n, unit)` = `Int.toDuration(unit)`. */
object a_2 {
    fun o0(value: Int, unit: DurationUnit) = value.toDuration(unit)
}
