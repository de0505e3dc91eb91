package app.ui.chart

import C4.a
import C4.g_2

import C5.G_2
import C5.a
import C5.b
import C5.f
import C5.v_2

import E4.d
import E4.s_2

import J4.a

import app.model.Granularity

import java.time.DayOfWeek
import java.time.Month

class AxisLabelFormatter(private val kind: Int): s_2 {
    override fun a(context: g_2, value: Double): String {
        return when (kind) {
            0 -> {
                // X-axis: value is an index into timestamps
                val idx = value.toInt()
                val timestamps = context.a().d.a(ChartKeys.timestamps) as List<Long>
                val labels = context.a().d.a(ChartKeys.labelSet) as ChartLabels
                val granuality = context.a().d.a(ChartKeys.granularity) as Granularity
                val weekStart = context.a().d.a(ChartKeys.weekStart) as DayOfWeek

                // Throws if the index is outside the timestamps list.
                val timestamp = timestamps[idx]
                val timeZone = G_2.a()
                val instant = T2.c_2.a0(v_2.a(timestamp), timeZone).a()

                val day = instant.f.dayOfMonth

                when (granuality) {
                    Granularity.DAYS -> {
                        // Show month changes with month name and year
                        return if (day == 1) {
                            // Month ordinal indexes the localized month names, so the list needs
                            // twelve entries in calendar order.
                            val monthName = labels.monthNames[instant.b().ordinal]
                            val year = instant.f.year
                            "$monthName\n$year"
                        } else {
                            day.toString()
                        }
                    }
                    Granularity.WEEKS -> {
                        // Only the first day of a week gets the month and year label, and every
                        // other tick shows the day number.
                        return if (a.a_2.y(instant, weekStart) == instant) {
                            val monthName = labels.monthNames[instant.b().ordinal]
                            val year = instant.f.year
                            "$monthName\n$year"
                        } else {
                            day.toString()
                        }
                    }
                    Granularity.MONTHS -> {
                        // Show month name, with year on January
                        var baseLabel = labels.monthNames[instant.b().ordinal]
                        if (instant.b() == Month.JANUARY) {
                            baseLabel += "\n${instant.f.year}"
                        }
                        return baseLabel
                    }
                    Granularity.QUARTERS -> {
                        // Show year on first quarter, quarter number otherwise
                        val quarter = a.a_2.F(instant)
                        return if (quarter == 1) {
                            "Q1\n${instant.f.year}"
                        } else {
                            "Q$quarter"
                        }
                    }
                    Granularity.YEARS -> {
                        return instant.f.year.toString()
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
