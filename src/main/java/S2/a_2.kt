package S2

import datetime.CalendarDate
import datetime.DatePeriodValue
import timer.ui.groupSmallEntries
import timer.ui.minus

/** The timer file's functions as other files call them: `l` = `groupSmallEntries`, `y(date, period)` = `date - period`. */
object a_2 {
    fun l(data: Map<String, Long>) = groupSmallEntries(data)

    fun y(date: CalendarDate, period: DatePeriodValue) = date.minus(period)
}
