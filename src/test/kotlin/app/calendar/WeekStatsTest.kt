/*
 * Builds sessions relative to the current clock in the system time zone, so the expected numbers
 * hold whatever day the test runs. It passes them to computeWeekStats with a first weekday and a
 * workday-start offset in seconds. It then checks the label totals, the per-period minutes and the
 * day and hour intensity maps, including the empty case.
 */
package app.calendar

import entity.Session
import java.time.DayOfWeek
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** computeWeekStats over sessions made relative to today. */
class WeekStatsTest {
    /**
     * now and today are read once per test instance, so every session and every expected period
     * use the same reference time.
     */
    private val zone = TimeZone.currentSystemDefault()
    private val now = Clock.System.now()
    private val today = now.toLocalDateTime(zone).date

    /**
     * Builds a session with id 0 and an empty note. The end instant is stored as epoch
     * milliseconds, and completed defaults to true.
     */
    private fun session(label: String, end: kotlinx.datetime.Instant, minutes: Long, completed: Boolean = true) =
        Session(0, label, end.toEpochMilliseconds(), minutes, completed, "")

    /**
     * Gives the instant for the whole hour on today's date in the local zone. For example,
     * todayAt(1) is 01:00 today.
     */
    private fun todayAt(hour: Int) = LocalDateTime(today, LocalTime(hour, 0)).toInstant(zone)

    @Test
    fun totalsPerLabelAndPeriodWithIntensities() {
        // The sessions are: work 25 min today at 01:00, work 50 min two days ago, study 30 min
        // about 400 days ago, and an incomplete study session of 10 min two days ago.
        val sessions = listOf(
            session("work", todayAt(1), 25),
            session("work", now - 2.days, 50),
            session("study", now - 400.days, 30),
            session("study", now - 2.days, 10, completed = false),
        )
        val stats = computeWeekStats(sessions, today.dayOfWeek, 0)
        val totals = stats.totals
        // Label totals count completed sessions only. Work is 25 + 50 = 75, and study is 30,
        // because the incomplete 10 minutes are left out. That makes 3 completed sessions and 105
        // minutes, with the 10 minutes reported separately as incomplete.
        assertEquals(mapOf("work" to 75L, "study" to 30L), totals.allTotals)
        assertEquals(3L, totals.allCount)
        assertEquals(105L, totals.allMinutes)
        assertEquals(10L, totals.allIncompleteMinutes)
        // Only the 01:00 work session falls on today.
        assertEquals(mapOf("work" to 25L), totals.dayTotals)
        // The week starts today, so the session of two days ago is not in it.
        assertEquals(25L, totals.weekMinutes)
        // The incomplete session lies two days back, so today has no incomplete minutes.
        assertEquals(0L, totals.dayIncompleteMinutes)
        // A year-old session makes no day intensity; the busiest day is 1.
        assertEquals(2, stats.dayIntensity.size)
        assertEquals(1.0f, stats.dayIntensity.values.max())
        assertTrue(stats.dayIntensity.values.all { it in 0f..1f })
        // The hour map always carries all 24 hour keys, and its busiest hour is scaled to 1.
        assertEquals((0..23).toSet(), stats.hourIntensity.keys)
        assertEquals(1.0f, stats.hourIntensity.values.max())

        // With the week starting tomorrow, it began six days ago and holds both work sessions.
        val laterWeek = computeWeekStats(sessions, DayOfWeek.of(today.dayOfWeek.value % 7 + 1), 0)
        // 25 + 50 = 75. The incomplete 10 minutes from two days ago are not added.
        assertEquals(75L, laterWeek.totals.weekMinutes)
    }

    @Test
    fun aWorkdayStartMovesAnEarlySessionToTheDayBefore() {
        val early = listOf(session("work", todayAt(1), 25))
        // With a workday start of 0, the 01:00 session counts for today. With 3 * 3600 seconds,
        // the day begins at 03:00, so 01:00 belongs to the previous day and today has 0 minutes.
        assertEquals(25L, computeWeekStats(early, DayOfWeek.MONDAY, 0).totals.dayMinutes)
        assertEquals(0L, computeWeekStats(early, DayOfWeek.MONDAY, 3 * 3600).totals.dayMinutes)
    }

    @Test
    fun noSessionsGiveZeroTotalsAndIntensities() {
        // With no sessions, the totals equal a default SessionTotals and the day map is empty. The
        // hour map still lists every hour, each at 0.
        val stats = computeWeekStats(emptyList(), DayOfWeek.MONDAY, 0)
        assertEquals(SessionTotals(), stats.totals)
        assertTrue(stats.dayIntensity.isEmpty())
        assertTrue(stats.hourIntensity.values.all { it == 0f })
        assertFalse(stats.hourIntensity.isEmpty())
    }
}
