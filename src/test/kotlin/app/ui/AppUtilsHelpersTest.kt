/*
 * Tests pure helpers of the ui package directly, with no composition. They cover ISO week starts,
 * quarters, week alignment and hour-and-minute duration text. They also cover copies of library
 * routines for packed layout constraints, cursor column lookup, Koin view-model lookup and
 * DataStore edits. Each library copy is checked against the real library where one is at hand,
 * such as Compose's Constraints or an actual Preferences DataStore. The DataStore file lives in a
 * temporary folder, so each test starts with no stored data.
 */
package app.ui

import android.database.MatrixCursor
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.settings.SettingsViewModel
import java.io.File
import java.time.DayOfWeek
import kotlin.jvm.internal.e_2
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The date and duration helpers of AppUtils, and the library copies that its jobs reach. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsHelpersTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun stop() = stopKoin()

    @Test
    fun isoWeekOneStartsOnTheMondayOfTheWeekWithTheFirstThursday() {
        // 1 January 2026 is a Thursday: week 1 starts in December; 2027 starts on a Friday.
        assertEquals(LocalDate(2025, 12, 29), getFirstWeekStart(2026))
        // Friday 1 to Sunday 3 January 2027 still belong to the last week of 2026, so week 1
        // starts on Monday the 4th.
        assertEquals(LocalDate(2027, 1, 4), getFirstWeekStart(2027))
    }

    @Test
    fun quartersAndWeekStarts() {
        val date = LocalDate(2026, 5, 17)
        // May falls in months 4 to 6, the second quarter.
        assertEquals(2, date.quarter)
        assertEquals(LocalDate(2026, 4, 1), firstDayOfQuarter(date))
        // 31 December is in the fourth quarter, which starts on 1 October.
        assertEquals(LocalDate(2026, 10, 1), firstDayOfQuarter(LocalDate(2026, 12, 31)))
        // Sunday-first weeks: a Wednesday goes back to the Sunday before, a Sunday stays.
        assertEquals(LocalDate(2026, 3, 8), LocalDate(2026, 3, 11).adjustToWeekStart(DayOfWeek.SUNDAY))
        assertEquals(LocalDate(2026, 3, 8), LocalDate(2026, 3, 8).adjustToWeekStart(DayOfWeek.SUNDAY))
        // The first Monday of the month of a date.
        assertEquals(LocalDate(2026, 3, 2), LocalDate(2026, 3, 20).moveToDayOfWeek(DayOfWeek.MONDAY))
    }

    @Test
    fun durationsAsHoursAndMinutes() {
        // 85 minutes is 1 hour and 25 minutes. Whole hours drop the minute part, and times under
        // an hour drop the hour part.
        assertEquals("1h 25min", formatDurationHoursMinutes(85.minutes))
        assertEquals("2h", formatDurationHoursMinutes(120.minutes))
        assertEquals("45min", formatDurationHoursMinutes(45.minutes))
        // 30 seconds is zero whole minutes, yet the text still reads 0min rather than nothing.
        assertEquals("0min", formatDurationHoursMinutes(30.seconds))
    }

    @Test
    fun libraryCopiesWorkAsTheLibrariesDo() {
        // Constraints packing and clamping, against Compose's own Constraints.
        assertEquals(Constraints(0, 100, 0, 200).value, createConstraints(0, 100, 0, 200))
        // A max width of 70 000 is above 65 535, and the packed value must still equal Compose's.
        assertEquals(Constraints(5, 70_000, 3, 40).value, createConstraints(5, 70_000, 3, 40))
        // Only minWidth is given: the other bounds take their defaults and must pack as Compose
        // packs them.
        assertEquals(Constraints(minWidth = 10).value, createConstraints(minWidth = 10))
        val bounds = createConstraints(10, 100, 20, 200)
        // 150 is clamped to the max width 100; 5 is raised to the min height 20.
        assertEquals(100, constrainWidth(150, bounds))
        assertEquals(20, constrainHeight(5, bounds))
        // With 5 and 0, both width bounds grow by 5, so 10 to 100 becomes 15 to 105, while the
        // height stays 20 to 200.
        assertEquals(Constraints(15, 105, 20, 200).value, insetConstraints(5, 0, bounds))
        // A min width above the max width is rejected.
        assertThrows(IllegalArgumentException::class.java) { createConstraints(10, 5) }

        // Column lookup: plain, quoted in backticks, and the error naming the columns there are.
        val cursor = MatrixCursor(arrayOf("id", "`name`"))
        assertEquals(0, getColumnIndexOrThrow(cursor, "id"))
        // The stored column name is wrapped in backticks, yet a lookup by the bare name finds it
        // at index 1.
        assertEquals(1, getColumnIndexOrThrow(cursor, "name"))
        val error = assertThrows(IllegalArgumentException::class.java) { getColumnIndexOrThrow(cursor, "note") }
        // The message lists the cursor's column names as stored, backticks included, separated by
        // a comma and a space.
        assertEquals("column 'note' does not exist. Available columns: id, `name`", error.message)

        // View-model lookup through Koin: one instance per store.
        val scope = GlobalContext.get().scopeRegistry.rootScope
        val store = ViewModelStore()
        val vmClass = e_2(SettingsViewModel::class.java)
        val first = obtainViewModel(vmClass, store, CreationExtras.Empty, scope)
        // The same store returns the same instance; a new store gets a new one.
        assertSame(first, obtainViewModel(vmClass, store, CreationExtras.Empty, scope))
        assertNotSame(first, obtainViewModel(vmClass, ViewModelStore(), CreationExtras.Empty, scope))

        // DataStore edit: the transform's changes are stored.
        val key = intPreferencesKey("count")
        // A real file-backed DataStore in the per-test temporary folder, so the edit is checked
        // through an actual write and read.
        val dataStore = PreferenceDataStoreFactory.create { File(folder.root, "test.preferences_pb") }
        val transform: suspend (MutablePreferences) -> Unit = { it[key] = 7 }
        @Suppress("UNCHECKED_CAST")
        runBlocking { editDataStore(dataStore, transform as (Any?, Any?) -> Any?) }
        assertEquals(7, runBlocking { dataStore.data.first()[key] })
    }
}
