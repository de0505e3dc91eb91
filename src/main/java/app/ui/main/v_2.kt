package app.ui.main

import androidx.lifecycle.ViewModel
import app.data.LocalDataRepository
import app.settings.AppSettings
import app.settings.SettingsRepository
import kotlinx.coroutines.flow.map

/** The label picker's view model: the labels and the active one; picking a label makes it the active one. */
class v_2(private val settingsRepository: SettingsRepository, repository: LocalDataRepository) : ViewModel() {
    val labels = repository.labels.observeAll()

    /**
     * Emits on every settings change, even when the label name stays the same.
     */
    val activeLabel = settingsRepository.settings.map { it.labelName }

    suspend fun setActiveLabel(name: String, isDefault: Boolean) {
        // A default label stores DEFAULT_LABEL_NAME, not its own name.
        settingsRepository.update { it.copy(labelName = if (isDefault) AppSettings.DEFAULT_LABEL_NAME else name) }
    }
}
