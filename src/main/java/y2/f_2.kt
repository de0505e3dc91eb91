@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y2

import kotlinx.datetime.isoDayNumber
import java.time.DayOfWeek
import com.patrykandpatrick.vico.core.common.gcdWith
import java.io.Reader

/** Helpers merged into one class: `G(reader)` = `readText()`, `o(a, b)` = Vico's `gcdWith`. */
object f_2 {
    /**
     * Reads to the end of the input. The caller still has to close the reader.
     */
    fun G(reader: Reader) = reader.readText()

    fun o(value: Double, other: Double) = value.gcdWith(other)
    /** `x(day)` = kotlinx-datetime's `isoDayNumber` (Monday 1 ... Sunday 7). */
    fun x(day: DayOfWeek) = day.isoDayNumber
}
