package app.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.data.LocalDataRepository
import app.di.ModuleDefinitions
import app.model.ScheduleStateRef
import app.settings.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import model.Item

/**
 * The statistics screen's view model. Its one state flow is reached under four names; the week
 * settings and the label filter drive the statistics, and the labels and display settings are
 * collected into the state.
 */
class WeekViewModel(
    val repository: LocalDataRepository,
    settingsRepository: SettingsRepository,
    val settings: StatisticsSettingsRepository,
) : ViewModel() {
    /**
     * This is the only state flow. The four names below return this same instance, so a write
     * through one is seen through all.
     */
    val uiState = MutableStateFlow(ScheduleState())
    val mutableFlow get() = uiState
    val atomicRef get() = uiState
    val flow get() = uiState
    val entryRepository get() = repository
    val recordingSource get() = settings

    /** The timeline's pages: the sessions of the labels in the filter, all when none is picked. */
    @Suppress("UNCHECKED_CAST")
    val pages = (uiState.distinctUntilChanged(ModuleDefinitions(20, 0) as (ScheduleState, ScheduleState) -> Boolean)
        .transformLatest(WeekLoader(1, this)) as Flow<PagingData<Any>>).cachedIn(viewModelScope)

    init {
        // Only a change of the week settings reloads the statistics, not every write of the settings' store.
        val weekSettings = settingsRepository.settings.map { ScheduleStateRef(it.firstDayOfWeek, it.workdayStart) }.distinctUntilChanged()
        // Only changes that the comparator reports get past this point. Other state writes do not
        // restart the statistics.
        @Suppress("UNCHECKED_CAST")
        val labelFilter = uiState.distinctUntilChanged(ModuleDefinitions(18, 0) as (ScheduleState, ScheduleState) -> Boolean)
        // The week settings and the label filter are collected together, with this view model as
        // the receiver of the result.
        viewModelScope.launch(block = CombinedStateCollector(weekSettings, labelFilter, this))
        // The two loaders run in separate coroutines, so neither waits on the other. Both end when
        // the view model is cleared.
        viewModelScope.launch { loadSessions(this@WeekViewModel) }
        viewModelScope.launch { refreshSessions(this@WeekViewModel) }
    }

    fun removeItem(id: Long) {
        // The delete runs in viewModelScope and is cancelled if the view model is cleared first.
        viewModelScope.launch { repository.delete(id) }
    }

    /** Makes the item the one being edited. */
    fun updateItem(item: Item) {
        // Only `item` changes. `originalItem` stays, so `hasChanges` still compares against the
        // stored session.
        uiState.value = uiState.value.copy(item = item)
    }
}
