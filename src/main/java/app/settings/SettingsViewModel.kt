package app.settings

import androidx.lifecycle.ViewModel
import app.serial.FunctionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import model.EntryType
import model.TypeSelection

/** The settings screen's view model. */
class SettingsViewModel(val settingsRepository: SettingsRepository) : ViewModel() {
    val typeSelection = MutableStateFlow(TypeSelection())

    @Suppress("UNCHECKED_CAST")
    fun selectType(type: EntryType) = typeSelection.update(FunctionHandler(18, type) as (TypeSelection) -> TypeSelection)
}
