package app.calendar

import java.io.Serializable
import java.time.DayOfWeek
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * One class serves two roles chosen by count: with 0 it filters session lists for a week; with any
 * other value it skips values using a shared counter, reusing the other fields for that counter
 * and limit.
 */
class WeekFilterCollector private constructor(private val count: Int, private val firstDayOfWeek: Serializable, private val offsetSeconds: Int, private val inner: FlowCollector<Any?>) : FlowCollector<Any?> {

    constructor(inner: FlowCollector<Any?>, firstDayOfWeek: DayOfWeek, offsetSeconds: Int) : this(0, firstDayOfWeek, offsetSeconds, inner)

    constructor(countRef: IntRef, minCount: Int, inner: FlowCollector<Any?>) : this(1, countRef, minCount, inner)

    override suspend fun emit(value: Any?) {
        when (count) {
            // Filters each list of sessions on the default dispatcher and emits the result
            0 -> {
                val rawSessions = value as List<*>
                // Filtering runs on the default dispatcher so the work stays off the collecting
                // thread; the result is emitted back in the caller's context.
                val filtered = withContext(Dispatchers.Default) {
                    filterSessions(rawSessions, firstDayOfWeek as DayOfWeek, offsetSeconds)
                }
                inner.emit(filtered)
            }

            // Skips values until the counter reaches the limit, then passes them on
            else -> {
                // firstDayOfWeek holds the count Ref
                val countRef = firstDayOfWeek as IntRef
                // offsetSeconds holds the number of values to skip
                val min = offsetSeconds
                // The counter is shared through the Ref, so all emissions into this collector
                // count toward the same limit; the value that raises the counter is dropped, not
                // emitted.
                if (countRef.element >= min) {
                    inner.emit(value)
                } else {
                    countRef.element++
                }
            }
        }
    }
}
