package support

import java.time.DayOfWeek

/** Day-of-week indexes as `DaySchedule` keeps them: Monday is 0. */
object DayMapping {
    /**
     * The ordinal follows java.time order, so Monday is 0 and Sunday is 6.
     */
    fun toIndex(day: DayOfWeek) = day.ordinal
}
