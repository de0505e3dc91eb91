/*
 * Composes the heat-map card once, with a window that begins on a Monday and ends on the 10th. It
 * then checks which weekday labels are drawn, and that one tagged cell exists for each day through
 * the 14th but not the 15th.
 */
package app.calendar

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The history heat-map card: weekday labels beside one cell per day. */
@RunWith(RobolectricTestRunner::class)
class WeekHeaderContentTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @After
    fun stop() = stopKoin()

    @Test
    fun mondayWednesdayAndFridayAreLabelledAndEachDayHasACell() {
        // The same Monday is passed as both dates of the window's start, and DayOfWeek.MONDAY is
        // passed as the week start, so the grid's first column is this day.
        val monday = LocalDate(2024, 1, 1)
        // The end date, the 10th, falls in the second week. The assertions below expect the grid
        // to fill that week to its Sunday, the 14th, and go no further.
        rule.setContent {
            val content = WeekHeaderContent(
                12f, DayOfWeek.entries, 2f, rememberLazyListState(), monday, DayOfWeek.MONDAY,
                monday, LocalDate(2024, 1, 10), 0L, emptyMap(), 0xFF00FF00.toInt(),
            )
            // The content is a composable function value. Calling it with the current composer and
            // a changed mask of 0 composes it in place inside setContent.
            content(currentComposer, 0)
        }
        // Only every other weekday carries a label: Mon, Wed and Fri exist, and the rest must not.
        for (day in listOf("Mon", "Wed", "Fri")) rule.onNodeWithText(day).assertExists()
        for (day in listOf("Tue", "Thu", "Sat", "Sun")) rule.onNodeWithText(day).assertDoesNotExist()
        // Cells are looked up in the unmerged tree, so tags on child nodes still match. "%02d"
        // builds tags such as "day 2024-01-05".
        for (d in 1..14) rule.onNodeWithTag("day 2024-01-%02d".format(d), useUnmergedTree = true).assertExists()
        rule.onNodeWithTag("day 2024-01-15", useUnmergedTree = true).assertDoesNotExist()
    }
}
