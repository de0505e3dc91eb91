/*
 * Keeps the statistics filter and two overview periods as enum names in the preferences DataStore,
 * plus a separate flag for a hand-edited session. Reads turn each snapshot into a FilterState.
 * Writes run a caller's transform on that snapshot and store all three names in one edit.
 */
package app.calendar

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.WeekSettingRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.FilterOption
import model.FilterState

/** Keeps the statistics display settings, and whether a session was edited by hand, in the preferences DataStore. */
class StatisticsSettingsRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * A missing key falls back to the matching field of a default FilterState. For example, an
     * unset filter key gives FilterState().filter.
     */
    val recordings: Flow<FilterState> = dataStore.data.map { it.toFilterState() }

    /** Applies a transform of the settings (a `(Any?) -> Any?`, such as a FunctionHandler) and stores the result. */
    suspend fun update(transform: Any) {
        @Suppress("UNCHECKED_CAST")
        val apply = transform as (Any?) -> Any?
        dataStore.edit {
            // The transform must return a FilterState. Any other result makes this cast throw
            // inside the edit, so nothing is written.
            val state = apply(it.toFilterState()) as FilterState
            it[filter] = state.filter.name
            it[overviewType] = state.overviewType.name
            it[pieChartOverviewType] = state.pieChartOverviewType.name
        }
    }

    suspend fun setFlag(edited: Boolean) {
        dataStore.edit { it[sessionEdited] = edited }
    }

    /**
     * A stored name that matches no enum constant makes valueOf throw, and the exception reaches
     * whoever collects recordings.
     */
    private fun Preferences.toFilterState() = FilterState(
        this[filter]?.let { FilterOption.valueOf(it) } ?: FilterState().filter,
        this[overviewType]?.let { WeekSettingRef.valueOf(it) } ?: FilterState().overviewType,
        this[pieChartOverviewType]?.let { WeekSettingRef.valueOf(it) } ?: FilterState().pieChartOverviewType,
    )

    /**
     * These key names are what is on disk, so renaming one leaves the old stored value unread.
     */
    private companion object {
        val filter = stringPreferencesKey("statistics_filter")
        val overviewType = stringPreferencesKey("statistics_overview_type")
        val pieChartOverviewType = stringPreferencesKey("statistics_pie_chart_overview_type")
        val sessionEdited = booleanPreferencesKey("session_edited")
    }
}
