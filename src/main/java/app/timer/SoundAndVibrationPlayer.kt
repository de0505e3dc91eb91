package app.timer

import app.player.SoundPlayer
import app.settings.SettingsRepository
import app.settings.SettingsViewModel
import data.ScheduleState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/** The timer listener that plays the chosen notification sound (the sound list's OK) when a session finishes. */
class SoundAndVibrationPlayer(private val settingsRepository: SettingsRepository, private val player: SoundPlayer) : TimerEventListener {
    override fun onEvent(state: TimerRuntimeState) {
        // Only a finish plays; every other state returns at once.
        if (state.state != TimerState.FINISHED) return
        player.scope.launch {
            // With no sound chosen nothing plays; malformed JSON makes the decode throw
            // SerializationException inside this coroutine.
            val chosen = settingsRepository.get(SettingsViewModel.Keys.scheduleBackup).first() ?: return@launch
            player.play(Json.decodeFromString(ScheduleState.serializer(), chosen).uri, false)
        }
    }
}
