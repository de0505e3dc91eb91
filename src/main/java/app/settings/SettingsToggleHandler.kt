/*
 * Applies one settings change from the UI to SettingsViewModel, with kind choosing the setter and
 * value cast to the type that setter takes. Setters called through launch run in a coroutine on
 * viewModelScope, so invoke does not wait for them to finish. Any kind above 22 or below 0 falls
 * through to the text-scale setter.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * One settings-toggle callback, dispatched on a stable index.
 * Non-suspend setters are plain calls.
 */
internal class SettingsToggleHandler(
    private val viewModel: SettingsViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.viewModelScope.launch {
                viewModel.setDailyReminderEnabled(value as Boolean)
            }

            1 -> {
                // The value is an index into DAYS, and an index outside its range throws before
                // anything is saved.
                val day = SettingsViewModel.DAYS[value as Int].toSettingsDay()
                viewModel.viewModelScope.launch {
                    viewModel.setWeekStart(day)
                }
            }

            2 -> {
                // The value indexes ThemePreference.entries in declaration order, so 0 picks the
                // first entry.
                val theme = ThemePreference.entries[value as Int]
                viewModel.viewModelScope.launch {
                    viewModel.setThemePreference(theme)
                }
            }

            3 -> viewModel.viewModelScope.launch {
                viewModel.setSoundEnabled(value as Boolean)
            }

            4 -> {
                val enabled = value as Boolean
                viewModel.viewModelScope.launch { viewModel.setAutoBackup(enabled) }
                // Turning auto backup off also clears vibration and its pattern, by direct calls
                // made outside the launched coroutine.
                if (!enabled) {
                    viewModel.setVibrationEnabled(false)
                    viewModel.setVibrationPattern(false)
                }
            }

            5 -> {
                val enabled = value as Boolean
                viewModel.setVibrationEnabled(enabled)
                // Disabling vibration also clears the pattern, while enabling it leaves the
                // pattern as it was. Kind 6 does the same.
                if (!enabled) viewModel.setVibrationPattern(false)
            }

            6 -> {
                val enabled = value as Boolean
                viewModel.setVibrationEnabled(enabled)
                if (!enabled) viewModel.setVibrationPattern(false)
            }

            7 -> viewModel.setVibrationPattern(value as Boolean)
            8 -> viewModel.viewModelScope.launch { viewModel.setShowWeekNumbers(value as Boolean) }
            9 -> viewModel.viewModelScope.launch { viewModel.setShowCompleted(value as Boolean) }
            10 -> viewModel.viewModelScope.launch { viewModel.setHapticFeedback(value as Boolean) }
            11 -> viewModel.setReminderSound(value as Boolean)
            12 -> viewModel.viewModelScope.launch { viewModel.setKeepScreenOn(value as Boolean) }
            13 -> viewModel.viewModelScope.launch { viewModel.setCompactLayout(value as Boolean) }

            // The schedule is encoded with the default Json configuration. Kinds 14 and 16 do the
            // same thing.
            14 -> viewModel.setScheduleJson(
                Json.encodeToString(ScheduleState.serializer(), value as ScheduleState),
            )

            15 -> {
                // Encoding happens before the launch, so the coroutine saves the schedule as it
                // was when the call was made.
                val json = Json.encodeToString(ScheduleState.serializer(), value as ScheduleState)
                viewModel.viewModelScope.launch {
                    viewModel.setScheduleBackup(json)
                }
            }

            16 -> viewModel.setScheduleJson(
                Json.encodeToString(ScheduleState.serializer(), value as ScheduleState),
            )

            17 -> {
                val json = Json.encodeToString(ScheduleState.serializer(), value as ScheduleState)
                viewModel.viewModelScope.launch {
                    viewModel.setScheduleExport(json)
                }
            }

            18 -> viewModel.viewModelScope.launch { viewModel.setAutoArchive(value as Boolean) }
            // Snooze minutes are passed on as given, and the Int cast is the only check.
            19 -> viewModel.viewModelScope.launch { viewModel.setSnoozeMinutes(value as Int) }
            20 -> viewModel.viewModelScope.launch { viewModel.setLockOnExit(value as Boolean) }
            21 -> viewModel.viewModelScope.launch { viewModel.setShowTimeZone(value as Boolean) }
            22 -> viewModel.viewModelScope.launch { viewModel.setShowDeclined(value as Boolean) }
            else -> {
                // The whole-number value becomes a float scale, so 2 is stored as 2.0.
                val scale = (value as Int).toFloat()
                viewModel.viewModelScope.launch { viewModel.setTextScale(scale) }
            }
        }
    }
}
