package app.main

import app.settings.SettingsRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** The main screen's view model: the timer's state and the settings. */
class MainViewModel(
    val stateProvider: MainStateProvider,
    val settingsRepository: SettingsRepository,
    val ioScope: CoroutineScope,
) : ViewModel() {
    /**
     * Both getters delegate on every read. The view model keeps no copy of the timer state or the
     * settings.
     */
    val timerState get() = stateProvider.timerState
    val settings get() = settingsRepository.settings
}
