package app.calendar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

/** The date picker's rule: only dates before [limitMillis] (the start of tomorrow) can be picked. */
@OptIn(ExperimentalMaterial3Api::class)
class DateState(private val limitMillis: Long) : SelectableDates {
    /**
     * The comparison is strict, so a time exactly at limitMillis is already unselectable.
     */
    override fun isSelectableDate(utcTimeMillis: Long) = utcTimeMillis < limitMillis
}
