/*
 * Gives the settings screen two kinds of state. Stored settings come from SettingsRepository as
 * flows and are written through update for AppSettings fields or through set for the extra keys in
 * Keys. Screen state lives only in memory: the type selection, the notification permission and the
 * two pickers' visibility. uiState merges the AppSettings flow with the permission state, while
 * the init block copies showCompleted, the productivity reminder and the week's first day into
 * Compose state. Non-suspend setters launch their write and return at once; suspend setters return
 * once the write is done.
 */
package app.settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.PermissionState
import app.serial.FunctionHandler
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.EntryType
import model.TypeSelection

/**
 * The settings screen's view model: every setter writes the stored settings; the two time
 * pickers' visibility is screen state.
 */
class SettingsViewModel(val settingsRepository: SettingsRepository) : ViewModel() {
    val typeSelection = MutableStateFlow(TypeSelection())
    val dailyReminderPicker = MutableStateFlow(false)
    val productivityPicker = MutableStateFlow(false)
    private val notificationPermission = MutableStateFlow(PermissionState.NOT_ASKED)
    /**
     * Eagerly starts collecting when the view model is built and keeps going until viewModelScope
     * ends. Until the first stored settings arrive, it holds the defaults of SettingsUiState().
     */
    val uiState = combine(settingsRepository.settings, notificationPermission, ::SettingsUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, SettingsUiState())

    /** What the settings rows show: whether completed sessions are shown, and the productivity reminder with the week's first day. */
    val settingsState = mutableStateOf(SettingsState())
    val daySettings = mutableStateOf(DaySettings(ProductivityReminder(emptyList(), 0), AppSettings().firstDayOfWeek))

    /**
     * combine calls its lambda only after all four flows have emitted once, then again whenever
     * any of them emits. The lambda writes Compose state, and the empty collect only keeps the
     * flow running.
     */
    init {
        viewModelScope.launch {
            combine(
                settingsRepository.settings, settingsRepository.get(Keys.showCompleted),
                settingsRepository.get(Keys.productivityReminderDays), settingsRepository.get(Keys.productivityReminderTime),
            ) { settings, showCompleted, days, time ->
                settingsState.value = SettingsState(SettingsPreferences(ProductivityPreferences(showCompleted == true)))
                // Days are stored as strings of ISO day numbers and turned back into Ints here, so
                // a stored set {"1", "3"} gives [1, 3]. With no time stored, the reminder reads 0,
                // the first second of the day.
                daySettings.value = DaySettings(ProductivityReminder(days.orEmpty().map { it.toInt() }, time ?: 0), settings.firstDayOfWeek)
            }.collect {}
        }
    }

    fun setNotificationPermissionState(state: PermissionState) {
        notificationPermission.value = state
    }

    fun setDndDuringWork(enabled: Boolean) = store { settingsRepository.update { it.copy(dndDuringWork = enabled) } }

    /**
     * MutableStateFlow.update retries the function if another writer changes the value in between,
     * so the function may run more than once.
     */
    @Suppress("UNCHECKED_CAST")
    fun selectType(type: EntryType) = typeSelection.update(FunctionHandler(18, type) as (TypeSelection) -> TypeSelection)

    suspend fun setWeekStart(day: Int) = settingsRepository.update { it.copy(firstDayOfWeek = day) }

    /**
     * The theme is stored by its ordinal, so DARK is stored as 2, and reordering ThemePreference
     * changes what stored values mean.
     */
    suspend fun setThemePreference(theme: ThemePreference) =
        settingsRepository.update { it.copy(uiSettings = it.uiSettings.copy(themePreference = theme.ordinal)) }

    suspend fun setKeepScreenOn(enabled: Boolean) = settingsRepository.update { it.copy(keepScreenOn = enabled) }

    /**
     * These keys lie outside AppSettings, so uiState never reflects them. Of the set-based keys,
     * only showCompleted and the productivity reminder's days and time come back, through the init
     * block.
     */
    suspend fun setDailyReminderEnabled(enabled: Boolean) = settingsRepository.set(Keys.dailyReminderEnabled, enabled)
    suspend fun setSoundEnabled(enabled: Boolean) = settingsRepository.set(Keys.soundEnabled, enabled)
    suspend fun setAutoBackup(enabled: Boolean) = settingsRepository.set(Keys.autoBackup, enabled)
    suspend fun setShowWeekNumbers(enabled: Boolean) = settingsRepository.set(Keys.showWeekNumbers, enabled)
    suspend fun setShowCompleted(enabled: Boolean) = settingsRepository.set(Keys.showCompleted, enabled)
    suspend fun setHapticFeedback(enabled: Boolean) = settingsRepository.set(Keys.hapticFeedback, enabled)
    suspend fun setCompactLayout(enabled: Boolean) = settingsRepository.set(Keys.compactLayout, enabled)
    /**
     * SoundAndVibrationPlayer decodes this key's string as ScheduleState JSON and plays its uri
     * when a session finishes, so the string must be that serializer's JSON.
     */
    suspend fun setScheduleBackup(json: String) = settingsRepository.set(Keys.scheduleBackup, json)
    suspend fun setScheduleExport(json: String) = settingsRepository.set(Keys.scheduleExport, json)
    suspend fun setAutoArchive(enabled: Boolean) = settingsRepository.set(Keys.autoArchive, enabled)
    suspend fun setSnoozeMinutes(minutes: Int) = settingsRepository.set(Keys.snoozeMinutes, minutes)
    suspend fun setLockOnExit(enabled: Boolean) = settingsRepository.set(Keys.lockOnExit, enabled)
    suspend fun setShowTimeZone(enabled: Boolean) = settingsRepository.set(Keys.showTimeZone, enabled)
    suspend fun setShowDeclined(enabled: Boolean) = settingsRepository.set(Keys.showDeclined, enabled)
    suspend fun setTextScale(scale: Float) = settingsRepository.set(Keys.textScale, scale)
    suspend fun setDailyReminderTime(secondOfDay: Int) = settingsRepository.set(Keys.dailyReminderTime, secondOfDay)
    /**
     * Seconds since midnight, such as 34200 for 9:30, the same encoding that ReminderDayPicker
     * shows with LocalTime.ofSecondOfDay.
     */
    suspend fun setProductivityReminderTime(secondOfDay: Int) = settingsRepository.set(Keys.productivityReminderTime, secondOfDay)

    fun setTimerStyle(change: (TimerStyle) -> TimerStyle) = store { settingsRepository.update { it.copy(timerStyle = change(it.timerStyle)) } }

    fun setVibrationEnabled(enabled: Boolean) = store { settingsRepository.set(Keys.vibrationEnabled, enabled) }
    fun setVibrationPattern(enabled: Boolean) = store { settingsRepository.set(Keys.vibrationPattern, enabled) }
    fun setReminderSound(enabled: Boolean) = store { settingsRepository.set(Keys.reminderSound, enabled) }
    fun setScheduleJson(json: String) = store { settingsRepository.set(Keys.scheduleJson, json) }

    /** Adds the day to the productivity reminder's days, or removes it if it is there. */
    fun onToggleProductivityReminderDay(day: DayOfWeek) = store {
        // Reads the stored set once and writes a new one. Toggling WEDNESDAY gives "3", so {"1",
        // "3"} becomes {"1"} and {"1"} becomes {"1", "3"}.
        val days = settingsRepository.get(Keys.productivityReminderDays).first().orEmpty()
        val value = day.toSettingsDay().toString()
        settingsRepository.set(Keys.productivityReminderDays, if (value in days) days - value else days + value)
    }

    fun setDailyReminderPicker(visible: Boolean) {
        dailyReminderPicker.value = visible
    }

    fun setProductivityPicker(visible: Boolean) {
        productivityPicker.value = visible
    }

    /**
     * The launched write is tied to viewModelScope, so it is cancelled if the view model is
     * cleared before it runs.
     */
    private fun store(write: suspend () -> Unit) {
        viewModelScope.launch { write() }
    }

    /**
     * These names live in the same DataStore as SettingsRepository's own keys and must stay
     * distinct from them.
     */
    object Keys {
        val dailyReminderEnabled = booleanPreferencesKey("daily_reminder_enabled")
        val soundEnabled = booleanPreferencesKey("sound_enabled")
        val autoBackup = booleanPreferencesKey("auto_backup")
        val showWeekNumbers = booleanPreferencesKey("show_week_numbers")
        val showCompleted = booleanPreferencesKey("show_completed")
        val hapticFeedback = booleanPreferencesKey("haptic_feedback")
        val compactLayout = booleanPreferencesKey("compact_layout")
        val scheduleBackup = stringPreferencesKey("schedule_backup")
        val scheduleExport = stringPreferencesKey("schedule_export")
        val autoArchive = booleanPreferencesKey("auto_archive")
        val snoozeMinutes = intPreferencesKey("snooze_minutes")
        val lockOnExit = booleanPreferencesKey("lock_on_exit")
        val showTimeZone = booleanPreferencesKey("show_time_zone")
        val showDeclined = booleanPreferencesKey("show_declined")
        val textScale = floatPreferencesKey("text_scale")
        val dailyReminderTime = intPreferencesKey("daily_reminder_time")
        val productivityReminderTime = intPreferencesKey("productivity_reminder_time")
        val vibrationEnabled = booleanPreferencesKey("vibration_enabled")
        val vibrationPattern = booleanPreferencesKey("vibration_pattern")
        val reminderSound = booleanPreferencesKey("reminder_sound")
        val scheduleJson = stringPreferencesKey("schedule_json")
        val productivityReminderDays = stringSetPreferencesKey("productivity_reminder_days")
    }

    /**
     * Index i holds the day whose ISO number is i + 1, so index 0 is MONDAY and index 6 is SUNDAY.
     */
    companion object {
        /** The days of the week, Monday first, as the week-start setting indexes them. */
        val DAYS = DayOfWeek.entries
    }

    /** The preferences-backed settings last collected (StateMachineCollector case 9). */
    lateinit var settings: settings.AppSettings
}
