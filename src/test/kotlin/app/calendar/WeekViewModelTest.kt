/*
 * Exercises WeekViewModel as resolved from the Koin graph that the Robolectric Application starts,
 * backed by the real repository. Before each test, two sessions and one label are saved, and only
 * then is the view model fetched. The tests drive it through handler classes chosen by an integer
 * kind, write uiState directly where a screen would, and poll on the main looper for state that
 * arrives asynchronously. stopKoin after each test lets the next Application start Koin again.
 */
package app.calendar

import app.awaitOnMainLooper
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.data.LocalDataRepository
import app.model.WeekSettingRef
import app.settings.AppSettings
import entity.Session
import java.time.DayOfWeek
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import labels.LabelRecord
import model.FilterOption
import model.Item
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The statistics view model on the real database and DataStore, as the Application builds them. */
@RunWith(RobolectricTestRunner::class)
class WeekViewModelTest {
    /**
     * The getter reads GlobalContext on every access, because Koin is stopped and started again
     * around each test.
     */
    private val koin get() = GlobalContext.get()
    private val repository get() = koin.get<LocalDataRepository>()
    private lateinit var viewModel: WeekViewModel

    /**
     * Takes the first emission of an unfiltered load on the IO dispatcher, so the query does not
     * run on the test's main thread.
     */
    private fun sessions() = runBlocking(Dispatchers.IO) { repository.load(emptyList()).first() }

    @Before
    fun start() {
        runBlocking(Dispatchers.IO) {
            // The end times are one and two minutes before now, so both sessions land in the
            // current periods.
            repository.save(Session(0, "work", System.currentTimeMillis() - 60_000, 25, true, ""))
            repository.save(Session(0, "study", System.currentTimeMillis() - 120_000, 30, true, ""))
            // The 3 in this label record is read back below as the value of the first metric
            // entry.
            repository.labels.add(LabelRecord(0, 3, "work"))
        }
        // The view model is fetched after the saves, so its first load already sees both sessions.
        viewModel = koin.get()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun settingsAndSessionsBecomeTheWeekStatistics() {
        // uiState fills in asynchronously. Reading it before loading ends would see empty
        // statistics.
        awaitOnMainLooper("statistics") { !viewModel.uiState.value.isLoading }
        val state = viewModel.uiState.value
        assertEquals(mapOf("work" to 25L, "study" to 30L), state.weekStats.totals.allTotals)
        // No stored setting exists, so the week starts on Monday.
        assertEquals(DayOfWeek.MONDAY, state.firstDayOfWeek)
        // The metric labels list the stored label first, then the default label name.
        awaitOnMainLooper("labels") { viewModel.uiState.value.metricLabels == listOf("work", AppSettings.DEFAULT_LABEL_NAME) }
        assertEquals(3L, viewModel.uiState.value.metricEntries.first().value)

        // Filtering by a label loads its sessions again.
        viewModel.uiState.value = viewModel.uiState.value.copy(items = listOf("study"))
        // Replacing items in uiState is expected to start a reload limited to "study", leaving
        // only its 30 minutes.
        awaitOnMainLooper("filtered statistics") { viewModel.uiState.value.weekStats.totals.allTotals == mapOf("study" to 30L) }
    }

    @Test
    fun displayOptionsAreStored() {
        // ActionHandler kind 0 sets the overview range and kind 1 sets the overview type. As used
        // further down, kind 2 sets the pie chart type and kind 3 removes a session.
        ActionHandler(viewModel, 0).invoke(FilterOption.MONTH)
        ActionHandler(viewModel, 1).invoke(WeekSettingRef.THIS_MONTH)
        awaitOnMainLooper("overview range and type") {
            viewModel.uiState.value.recordings.let { it.filter == FilterOption.MONTH && it.overviewType == WeekSettingRef.THIS_MONTH }
        }
        ActionHandler(viewModel, 2).invoke(WeekSettingRef.THIS_MONTH)
        awaitOnMainLooper("pie chart type") { viewModel.uiState.value.recordings.pieChartOverviewType == WeekSettingRef.THIS_MONTH }
        // Reading the settings flow shows the choice was stored, not only held in uiState.
        assertEquals(WeekSettingRef.THIS_MONTH, runBlocking { viewModel.settings.recordings.first() }.pieChartOverviewType)
    }

    @Test
    fun editingASessionAndSavingIt() {
        val zone = TimeZone.currentSystemDefault()
        val start = LocalDateTime(2026, 3, 10, 9, 30)
        // TimeSetHandler and LabelHandler take these untyped states. state holds the ui state they
        // read, and done is the flag they switch off.
        val state: MutableState<Any?> = mutableStateOf(null)
        val done: MutableState<Any?> = mutableStateOf(true)
        viewModel.updateItem(Item(timeMillis = start.toInstant(zone).toEpochMilliseconds(), duration = 25, label = "work"))
        state.value = viewModel.uiState.value

        // The date picker hands over midnight of the chosen day. Kind 0 keeps the time of day from
        // start, giving 09:30 on the 12th.
        val pickedDate = LocalDateTime(2026, 3, 12, 0, 0).toInstant(zone).toEpochMilliseconds()
        TimeSetHandler(start, viewModel, state, done, 0).invoke(pickedDate)
        assertEquals(LocalDateTime(2026, 3, 12, 9, 30).toInstant(zone).toEpochMilliseconds(), viewModel.uiState.value.item.timeMillis)
        assertEquals(false, done.value)
        // state is refreshed before every handler, so each one works from the item the previous
        // step produced.
        state.value = viewModel.uiState.value
        // Kind 1 takes the hour and minute from the time picker and the date from start, not from
        // the edited item. The result is the 10th at 14:05.
        TimeSetHandler(start, viewModel, state, done, 1).invoke(TimePickerState(14, 5, true))
        assertEquals(LocalDateTime(2026, 3, 10, 14, 5).toInstant(zone).toEpochMilliseconds(), viewModel.uiState.value.item.timeMillis)

        // ItemUpdateHandler kind 0 sets the duration to 40, and kind 1 sets the note.
        ItemUpdateHandler(viewModel::updateItem, viewModel.uiState.value.item, 0).invoke(40)
        ItemUpdateHandler(viewModel::updateItem, viewModel.uiState.value.item, 1).invoke("focused")
        state.value = viewModel.uiState.value
        // LabelHandler kind 0 gives the item the first picked label.
        LabelHandler(viewModel, state, done, 0).invoke(listOf("study"))
        val edited = viewModel.uiState.value.item
        // The id is still 0, which marks a session that has not been stored yet.
        assertEquals(Item(0, edited.timeMillis, 40, "study", "focused"), edited)

        // A new session is inserted; an edited stored one is updated in place.
        runBlocking { PersistPreferenceCoroutine(viewModel).invoke(CoroutineScope(Dispatchers.IO)) }
        // The unique note finds the row that the insert created.
        val inserted = sessions().single { it.note == "focused" }
        val count = sessions().size
        val stored = edited.copy(id = inserted.id)
        // Setting originalItem to the stored item, with its real id, marks this as an edit of that
        // row.
        viewModel.uiState.value = viewModel.uiState.value.copy(item = stored.copy(note = "changed"), originalItem = stored)
        runBlocking { PersistPreferenceCoroutine(viewModel).invoke(CoroutineScope(Dispatchers.IO)) }
        assertEquals("changed", sessions().single { it.id == inserted.id }.note)
        // An unchanged row count shows the second persist updated the row rather than adding one.
        assertEquals(count, sessions().size)

        // Kind 3 removes the session, and the removal completes asynchronously.
        ActionHandler(viewModel, 3).invoke(edited.copy(id = inserted.id))
        awaitOnMainLooper("removal") { sessions().none { it.id == inserted.id } }
    }

    @Test
    fun relabellingASelectionAsksForConfirmation() {
        val labels: MutableState<Any?> = mutableStateOf(true)
        val confirm: MutableState<Any?> = mutableStateOf(false)
        // Kind 1 with several labels keeps the first as the selected label, closes the label
        // dialog by setting labels to false, and opens the confirmation by setting confirm to
        // true.
        LabelHandler(viewModel, labels, confirm, 1).invoke(listOf("study", "work"))
        assertEquals("study", viewModel.uiState.value.selectedLabel)
        assertEquals(false, labels.value)
        assertEquals(true, confirm.value)
    }

    @Test
    fun theSkipCounterDropsTheValueThatRaisesIt() = runBlocking {
        val passed = ArrayList<Any?>()
        // The IntRef counter starts at 0, and the skip count is 2. "a" raises the counter to 1 and
        // "b" raises it to 2; both are dropped. From then on, values reach the downstream
        // collector.
        val collector = WeekFilterCollector(IntRef(), 2, FlowCollector { passed.add(it) })
        listOf("a", "b", "c", "d").forEach { collector.emit(it) }
        assertEquals(listOf("c", "d"), passed)
    }
}
