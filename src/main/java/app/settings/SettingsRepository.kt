/*
 * Maps AppSettings to and from a preferences DataStore. Each AppSettings field has its own key in
 * the private companion. toSettings rebuilds the object from a Preferences snapshot, and any
 * missing key falls back to the matching field of a fresh AppSettings(). write puts every field
 * back. The settings flow and update both go through this pair. set and get reach any other key
 * directly in the same store, so keys made elsewhere must not reuse the names listed here.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Keeps the app's settings in the preferences DataStore, one key per field. */
class SettingsRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * Emits a new AppSettings on every DataStore change, including changes to keys it does not
     * read, since nothing filters out equal values.
     */
    val settings: Flow<AppSettings> = dataStore.data.map { it.toSettings() }

    suspend fun update(transform: (AppSettings) -> AppSettings) {
        // The read, transform and write happen inside one edit call, which DataStore runs as a
        // single transaction, so the transform sees the latest stored values. write sets all
        // sixteen keys, so after the first update every key exists, holding defaults where nothing
        // was stored before.
        dataStore.edit { it.write(transform(it.toSettings())) }
    }

    /** Stores one more setting under its own key. */
    suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /**
     * Yields null while the key has no value, so each caller picks its own default, and it emits
     * again on every change to the store.
     */
    fun <T> get(key: Preferences.Key<T>): Flow<T?> = dataStore.data.map { it[key] }

    private fun Preferences.toSettings(): AppSettings {
        val defaults = AppSettings()
        return AppSettings(
            uiSettings = UiSettings(this[themePreference] ?: defaults.uiSettings.themePreference),
            labelName = this[labelName] ?: defaults.labelName,
            timerStyle = TimerStyle(
                minimalist = this[minimalist] ?: defaults.timerStyle.minimalist,
                fontWeight = this[fontWeight] ?: defaults.timerStyle.fontWeight,
                fontSize = this[fontSize] ?: defaults.timerStyle.fontSize,
                showSeconds = this[showSeconds] ?: defaults.timerStyle.showSeconds,
                showStatus = this[showStatus] ?: defaults.timerStyle.showStatus,
                showStreak = this[showStreak] ?: defaults.timerStyle.showStreak,
            ),
            workdayStart = this[workdayStart] ?: defaults.workdayStart,
            firstDayOfWeek = this[firstDayOfWeek] ?: defaults.firstDayOfWeek,
            isPro = this[isPro] ?: defaults.isPro,
            keepScreenOn = this[keepScreenOn] ?: defaults.keepScreenOn,
            fullscreenMode = this[fullscreenMode] ?: defaults.fullscreenMode,
            timeProfile = TimeProfile(this[timerType]?.let { TimerType.valueOf(it) } ?: defaults.timeProfile.type),
            autoStartBreak = this[autoStartBreak] ?: defaults.autoStartBreak,
            dndDuringWork = this[dndDuringWork] ?: defaults.dndDuringWork,
        )
    }

    private fun MutablePreferences.write(settings: AppSettings) {
        this[themePreference] = settings.uiSettings.themePreference
        this[labelName] = settings.labelName
        this[minimalist] = settings.timerStyle.minimalist
        this[fontWeight] = settings.timerStyle.fontWeight
        this[fontSize] = settings.timerStyle.fontSize
        this[showSeconds] = settings.timerStyle.showSeconds
        this[showStatus] = settings.timerStyle.showStatus
        this[showStreak] = settings.timerStyle.showStreak
        this[workdayStart] = settings.workdayStart
        this[firstDayOfWeek] = settings.firstDayOfWeek
        this[isPro] = settings.isPro
        this[keepScreenOn] = settings.keepScreenOn
        this[fullscreenMode] = settings.fullscreenMode
        // The type is stored by its enum name and read back with TimerType.valueOf, so renaming a
        // TimerType constant makes an already stored name fail to parse.
        this[timerType] = settings.timeProfile.type.name
        this[autoStartBreak] = settings.autoStartBreak
        this[dndDuringWork] = settings.dndDuringWork
    }

    private companion object {
        /**
         * Changing a name string here leaves the old value under the old name, so that field then
         * reads as its default.
         */
        val themePreference = intPreferencesKey("theme_preference")
        val labelName = stringPreferencesKey("label_name")
        val minimalist = booleanPreferencesKey("timer_minimalist")
        val fontWeight = intPreferencesKey("timer_font_weight")
        val fontSize = floatPreferencesKey("timer_font_size")
        val showSeconds = booleanPreferencesKey("timer_show_seconds")
        val showStatus = booleanPreferencesKey("timer_show_status")
        val showStreak = booleanPreferencesKey("timer_show_streak")
        val workdayStart = intPreferencesKey("workday_start")
        val firstDayOfWeek = intPreferencesKey("first_day_of_week")
        val isPro = booleanPreferencesKey("is_pro")
        val keepScreenOn = booleanPreferencesKey("keep_screen_on")
        val fullscreenMode = booleanPreferencesKey("fullscreen_mode")
        val timerType = stringPreferencesKey("timer_type")
        val autoStartBreak = booleanPreferencesKey("auto_start_break")
        val dndDuringWork = booleanPreferencesKey("dnd_during_work")
    }
}
