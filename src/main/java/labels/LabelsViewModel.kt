package labels

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.LocalDataRepository
import app.settings.SettingsRepository
import billing.GoogleBilling
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The labels page's state: the labels in their order, the active label and whether the user has paid. */
data class LabelsUiState(
    val isLoading: Boolean = true,
    val labels: List<LabelRecord> = emptyList(),
    val activeLabelName: String? = null,
    val isPro: Boolean = false,
)

/** The labels that the page lists, in their order. */
fun displayLabels(state: LabelsUiState) = state.labels

/** The labels pages' view model: the labels in use and the archived ones, their order, archiving and deletion; paid in the settings or the store. */
class LabelsViewModel(private val repository: LocalDataRepository, settingsRepository: SettingsRepository, billing: GoogleBilling) : ViewModel() {
    private val state = MutableStateFlow(LabelsUiState())
    val uiState = state.asStateFlow()
    val archivedLabels = repository.labels.observeArchived()

    init {
        viewModelScope.launch {
            // combine waits for one value from each of the four flows, so isLoading stays true
            // until all have emitted. Pro is true if any one source says so.
            combine(repository.labels.observeAll(), settingsRepository.settings, billing.isPurchased, billing.isOwned) { labels, settings, paid, owned ->
                LabelsUiState(false, labels, settings.labelName, settings.isPro || paid || owned)
            }.collect { state.value = it }
        }
    }

    /** Moves the dragged label to the place of the one under it, at once on screen, and stores the new order. */
    fun reorderLabels(from: LazyListItemInfo, to: LazyListItemInfo) {
        val labels = state.value.labels.toMutableList()
        // Moving index 0 to 2 in [A, B, C] gives [B, C, A].
        labels.add(to.index, labels.removeAt(from.index))
        // Every label's first field is renumbered to its list position (0, 1, 2 …), so the stored
        // order matches what is shown.
        val ordered = labels.mapIndexed { index, label -> LabelRecord(index, label.colorIndex, label.name) }
        // The state changes before the write, so the move shows at once. A later observeAll
        // emission replaces it with what was stored.
        state.update { it.copy(labels = ordered) }
        viewModelScope.launch(Dispatchers.IO) { repository.labels.update(ordered) }
    }

    fun deleteLabel(name: String) {
        // The list changes only when observeAll emits again after the delete.
        viewModelScope.launch(Dispatchers.IO) { repository.labels.delete(name) }
    }

    /** Archives the label, or brings it back; its sessions stay. */
    fun archive(name: String, archived: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { repository.labels.archive(name, archived) }
    }
}
