package e5

import com.google.android.datatransport.runtime.logging.Logging
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Helpers merged into one class: `F` = datatransport `Logging.e`, `z` = `Logging.d`, `o0(n, unit)` = `Int.toDuration(unit)`. */
object a_2 {
    fun F(tag: String, message: String, e: Throwable) = Logging.e(tag, message, e)

    fun z(tag: String, message: String, arg: Any?) = Logging.d(tag, message, arg)

    fun o0(value: Int, unit: DurationUnit) = value.toDuration(unit)
}
