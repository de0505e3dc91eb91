package app.ui.main

import androidx.lifecycle.ViewModel
import app.settings.AppSettings
import app.settings.SettingsRepository

/** The label picker's view model: picking a label makes it the active one. */
class v_2(private val settingsRepository: SettingsRepository) : ViewModel() {
    suspend fun setActiveLabel(name: String, isDefault: Boolean) {
        settingsRepository.update { it.copy(labelName = if (isDefault) AppSettings.DEFAULT_LABEL_NAME else name) }
    }
}
