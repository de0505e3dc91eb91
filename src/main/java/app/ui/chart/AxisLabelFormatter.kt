/*
 * Turns chart axis values into label text. With kind 0 the value is an index into the stored
 * timestamps, and the stored granularity picks the label from the stored labels and week start.
 * With any other kind the value is divided by 60 and passed to hoursFormat, so 90 becomes 1.5. All
 * of these values are read under the ChartKeys keys that ChartConfigurer sets, so they must be
 * present before a label is requested.
 */
package app.ui.chart

import app.ui.moveToDayOfWeek
import app.ui.quarter
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import E4.s_2

import J4.a

import app.model.Granularity

import java.time.DayOfWeek
import java.time.Month

/**
 * kind 0 marks the date axis, as ChartKeys.dateAxisFormatter uses it; every other kind takes the
 * hours branch.
 */
class AxisLabelFormatter(private val kind: Int): s_2 {
    override fun a(context: CartesianMeasuringContext, value: Double): String {
        return when (kind) {
            0 -> {
                // X-axis: value is an index into timestamps
                val idx = value.toInt()
                val timestamps = context.model.extraStore.get(ChartKeys.timestamps)
                val labels = context.model.extraStore.get(ChartKeys.labelSet)
                val granuality = context.model.extraStore.get(ChartKeys.granularity)
                val weekStart = context.model.extraStore.get(ChartKeys.weekStart)

                // toInt truncates, so a value of 4.9 reads timestamps[4]; an index outside the
                // list makes get throw.
                val timestamp = timestamps[idx]
                val timeZone = TimeZone.currentSystemDefault()
                // The date comes from the device's current default time zone, so one timestamp can
                // land on a different day, and get a different label, in another zone.
                val instant = Instant.fromEpochMilliseconds(timestamp).toLocalDateTime(timeZone).date

                val day = instant.dayOfMonth

                when (granuality) {
                    Granularity.DAYS -> {
                        // Show month changes with month name and year
                        return if (day == 1) {
                            // Month ordinal is zero-based, so a March date reads monthNames[2],
                            // and the list needs an entry for each of the twelve months.
                            val monthName = labels.monthNames[instant.month.ordinal]
                            val year = instant.year
                            "$monthName\n$year"
                        } else {
                            day.toString()
                        }
                    }
                    Granularity.WEEKS -> {
                        // A week bucket gets month name and year only when
                        // moveToDayOfWeek(weekStart) returns its date unchanged; otherwise the day
                        // of month is shown.
                        return if (instant.moveToDayOfWeek(weekStart) == instant) {
                            val monthName = labels.monthNames[instant.month.ordinal]
                            val year = instant.year
                            "$monthName\n$year"
                        } else {
                            day.toString()
                        }
                    }
                    Granularity.MONTHS -> {
                        // Show month name, with year on January
                        var baseLabel = labels.monthNames[instant.month.ordinal]
                        if (instant.month == Month.JANUARY) {
                            baseLabel += "\n${instant.year}"
                        }
                        return baseLabel
                    }
                    Granularity.QUARTERS -> {
                        // Show year on first quarter, quarter number otherwise
                        val quarter = instant.quarter
                        return if (quarter == 1) {
                            "Q1\n${instant.year}"
                        } else {
                            "Q$quarter"
                        }
                    }
                    Granularity.YEARS -> {
                        return instant.year.toString()
                    }
                }
            }
            else -> {
                // Y-axis: format as hours
                return hoursFormat.format(value / 60)
            }
        }
    }
}
