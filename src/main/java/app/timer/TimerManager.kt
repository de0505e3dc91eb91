package app.timer

import app.data.LocalDataRepository
import app.settings.SettingsRepository
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope

/** Runs the timer: keeps its state in the store and tells every listener of each change. */
class TimerManager(
    val localDataRepository: LocalDataRepository,
    val settingsRepository: SettingsRepository,
    val listeners: List<TimerEventListener>,
    val timeProvider: TimeProvider,
    val timerStore: TimerStore,
    val logger: Logger,
    val ioScope: CoroutineScope,
) {
    val state get() = timerStore.state

    fun update(state: TimerRuntimeState) {
        logger.d { "timer $state" }
        timerStore.state.value = state
        listeners.forEach { it.onEvent(state) }
    }
}
