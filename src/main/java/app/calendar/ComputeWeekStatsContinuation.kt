/*
 * Builds week statistics from a list of sessions in one pass. It first fixes epoch-millisecond
 * boundaries in the system time zone for the current day, week and month, plus a cutoff one year
 * back. It then shifts each distinct session's end time by the given offset and adds the session's
 * minutes to whichever periods it falls in. Completed sessions feed per-category totals, counts
 * and two intensity maps, one per date and one per clock hour. Incomplete sessions only add to the
 * incomplete-minute counters. Both intensity maps are then scaled to 0–1, and everything is packed
 * into WeekStats.
 */
package app.calendar

import entity.Session
import java.time.DayOfWeek
import java.util.LinkedHashMap
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import timer.ui.groupSmallEntries
import utils.AppUtils
import C5.a
import C5.b
import C5.f

fun computeWeekStats(
    sessions: List<Session>,
    firstDayOfWeek: DayOfWeek,
    tzOffsetSeconds: Int,
): WeekStats {
    // Epoch ms at the start of the date returned by AppUtils.now().a(), in the system zone. It is
    // the lower bound for the day bucket and the reference point for recency.
    val dayStart = AppUtils.now().a().atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    val weekNow = AppUtils.now()
    val weekZone = TimeZone.currentSystemDefault()
    var weekStartDate = weekNow.a()
    // Moves weekStartDate one calendar day per pass until weekStartDate.a() equals firstDayOfWeek;
    // the date it stops on supplies the week boundary.
    while (weekStartDate.a() != firstDayOfWeek) {
        weekStartDate = C5.z_2.a(weekStartDate, 1, DateTimeUnit.DAY)
    }
    val weekStartTime = weekStartDate.atStartOfDayIn(weekZone).toLocalDateTime(weekZone)
    val weekStart = weekStartTime.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    val monthNow = AppUtils.now()
    // The day of month is fixed at 1, with year and month taken from the current date, giving the
    // first day of the running month.
    val monthStartDate = LocalDate(monthNow.a().f.year, monthNow.a().b(), 1)
    val monthStartTime = monthStartDate.atStartOfDayIn(TimeZone.currentSystemDefault()).toLocalDateTime(TimeZone.currentSystemDefault())
    val monthStart = monthStartTime.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    val dayTotals = LinkedHashMap<String, Long>()
    val weekTotals = LinkedHashMap<String, Long>()
    val monthTotals = LinkedHashMap<String, Long>()
    val allTotals = LinkedHashMap<String, Long>()
    // DatePeriod(1) is a one-year period. Only completed sessions whose shifted end is at or after
    // the start of the resulting date count toward the intensity maps.
    val yearAgo = S2.a_2.y(AppUtils.now().a(), DatePeriod(1))
    val dayIntensity = LinkedHashMap<LocalDate, Float>()
    val hourIntensity = LinkedHashMap<Int, Float>()
    // All 24 hours are seeded with zero, so the hour map always holds every key, even with no
    // sessions.
    for (hour in 0 until 24) {
        hourIntensity[hour] = 0.0f
    }
    val yearAgoStart = yearAgo.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    var dayCount = 0L
    var dayMinutes = 0L
    var dayIncompleteMinutes = 0L
    var weekCount = 0L
    var weekMinutes = 0L
    var weekIncompleteMinutes = 0L
    var monthCount = 0L
    var monthMinutes = 0L
    var monthIncompleteMinutes = 0L
    var allCount = 0L
    var allMinutes = 0L
    var allIncompleteMinutes = 0L
    // Starts at 1 so that normalizing dayIntensity never divides by zero, even when every counted
    // day has zero minutes.
    var maxDayMinutes = 1.0f

    // distinct() drops sessions equal to an earlier one, so duplicates are counted once.
    for (session in sessions.distinct()) {
        val offsetMs = tzOffsetSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        val endTime = session.endTime
        // The shifted end time decides every bucket. For example, tzOffsetSeconds = 3600 gives
        // offsetMs 3,600,000, so a session ending at 00:30 local time on the 2nd lands at 23:30 on
        // the 1st and falls before the 2nd's dayStart.
        val shiftedTime = endTime - offsetMs
        val endLocalTime = Instant.fromEpochMilliseconds(endTime).toLocalDateTime(TimeZone.currentSystemDefault())
        val shiftedLocalTime = Instant.fromEpochMilliseconds(shiftedTime).toLocalDateTime(TimeZone.currentSystemDefault())
        val span = SessionSpan(
            session.category,
            endTime,
            endLocalTime,
            shiftedTime,
            shiftedLocalTime,
            session.durationMinutes,
            session.completed,
        )
        val date = span.shiftedLocalTime.a()
        val completed = span.completed
        val shifted = span.shiftedTime
        val minutes = span.durationMinutes
        if (completed) {
            if (shifted >= yearAgoStart) {
                dayIntensity[date] = (dayIntensity[date] ?: 0.0f) + minutes
                maxDayMinutes = Math.max(maxDayMinutes, dayIntensity[date] ?: 0.0f)
                // Recency weight is 365 minus the whole days from endTime back to dayStart,
                // clamped to 0..365, divided by 365. A session ending 73 days before today's start
                // weighs (365 − 73) / 365 = 0.8. One from today counts 0 days and weighs 1, and
                // one 365 or more days old weighs 0.
                val recency = (
                    365 - (dayStart - span.endTime).toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.DAYS)
                    ).coerceIn(0L, 365L) / 365.0f

                // Spread the session's minutes over the clock hours it covered, weighted by recency.
                val zone = TimeZone.currentSystemDefault()
                val minutesByHour = LinkedHashMap<Int, Long>()
                // Starts at the unshifted local end minus the duration, and each pass takes the
                // minutes left in the current clock hour. For example, 50 minutes ending at 10:20
                // starts at 09:30, adds 30 to hour 9, moves to 10:00, then adds 20 to hour 10. A
                // zero-minute session adds nothing.
                var cursor = span.endLocalTime.toInstant(zone).plus(-minutes.toDuration(DurationUnit.MINUTES)).toLocalDateTime(zone)
                var remaining = minutes
                while (remaining > 0L) {
                    val time = cursor.f
                    val hour = time.hour
                    val chunk = Math.min(remaining, (60 - time.minute).toLong())
                    minutesByHour[hour] = (minutesByHour[hour] ?: 0L) + chunk
                    remaining -= chunk
                    cursor = cursor.toInstant(zone).plus(chunk.toDuration(DurationUnit.MINUTES)).toLocalDateTime(zone)
                }
                for ((hour, hourMinutes) in minutesByHour) {
                    // Each hour gains its minutes times the recency weight, on top of what earlier
                    // sessions left there.
                    hourIntensity[hour] = hourMinutes * recency + (hourIntensity[hour] ?: 0.0f)
                }
            }
            val category = span.category
            if (shifted >= dayStart) {
                dayMinutes += minutes
                dayTotals[category] = (dayTotals[category] ?: 0L) + minutes
                dayCount += 1L
            }
            if (shifted >= weekStart) {
                weekMinutes += minutes
                weekTotals[category] = (weekTotals[category] ?: 0L) + minutes
                weekCount += 1L
            }
            if (shifted >= monthStart) {
                monthMinutes += minutes
                monthTotals[category] = (monthTotals[category] ?: 0L) + minutes
                monthCount += 1L
            }
            // The all-time bucket has no lower bound, so every completed session reaches it.
            allMinutes += minutes
            allTotals[category] = (allTotals[category] ?: 0L) + minutes
            allCount += 1L
        } else {
            // Incomplete sessions add only to the incomplete-minute counters; they change no
            // counts, category totals or intensity maps.
            if (shifted >= dayStart) {
                dayIncompleteMinutes += minutes
            }
            if (shifted >= weekStart) {
                weekIncompleteMinutes += minutes
            }
            if (shifted >= monthStart) {
                monthIncompleteMinutes += minutes
            }
            allIncompleteMinutes += minutes
        }
    }

    for (entry in dayIntensity.entries) {
        // Scales each date by the largest daily total; for example, days of 30 and 120 minutes
        // become 0.25 and 1.0.
        dayIntensity[entry.key] = (entry.value / maxDayMinutes).coerceIn(0.0f, 1.0f)
    }

    // Uses the largest hour value if it is positive, else 1, so an all-zero hour map stays all
    // zero.
    val maxHour = hourIntensity.values.maxOrNull()?.takeIf { it > 0.0f } ?: 1.0f
    for (entry in hourIntensity.entries) {
        hourIntensity[entry.key] = (entry.value / maxHour).coerceIn(0.0f, 1.0f)
    }

    val dayTotalsResult = groupSmallEntries(dayTotals)
    val weekTotalsResult = groupSmallEntries(weekTotals)
    val monthTotalsResult = groupSmallEntries(monthTotals)
    val allTotalsResult = groupSmallEntries(allTotals)
    // Arguments go day, week, month, then all-time, each as grouped totals, completed count,
    // completed minutes and incomplete minutes.
    val totals = SessionTotals(
        dayTotalsResult, dayCount, dayMinutes, dayIncompleteMinutes,
        weekTotalsResult, weekCount, weekMinutes, weekIncompleteMinutes,
        monthTotalsResult, monthCount, monthMinutes, monthIncompleteMinutes,
        allTotalsResult, allCount, allMinutes, allIncompleteMinutes,
    )
    return WeekStats(totals, dayIntensity, hourIntensity)
}
