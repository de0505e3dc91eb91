package screens

import androidx.lifecycle.ViewModel
import app.data.LocalDataRepository
import app.settings.SettingsRepository
import labels.LabelRecord
import model.EditorItem

/** The label page's editor of the label [name], or of a new label when it is "". */
class EditorViewModel(
    private val repository: LocalDataRepository,
    private val settingsRepository: SettingsRepository,
    private val name: String,
) : ViewModel() {
    /** Adds the new label at the end of the order, or renames the edited one (its sessions and the active label follow) and sets its colour. */
    suspend fun save(item: EditorItem) {
        val labels = repository.labels
        // A new label goes after the highest orderIndex. With no labels, -1 + 1 gives 0.
        if (name.isEmpty()) labels.add(LabelRecord((labels.all().maxOfOrNull { it.orderIndex } ?: -1) + 1, item.colorIndex, item.name))
        else if (labels.edit(name, item.name, item.colorIndex) > 0 && item.name != name) {
            // This runs only when the edit matched a row and the name changed, so a colour-only
            // edit moves no sessions.
            repository.relabel(listOf(name), item.name)
            // The active label is replaced only if it was the old name.
            settingsRepository.update { if (it.labelName == name) it.copy(labelName = item.name) else it }
        }
    }
}
