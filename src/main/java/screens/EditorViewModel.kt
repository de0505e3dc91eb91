package screens

import androidx.lifecycle.ViewModel
import app.data.LocalDataRepository
import labels.LabelRecord
import model.EditorItem

/** The label editor: saving writes the label. */
class EditorViewModel(private val repository: LocalDataRepository) : ViewModel() {
    fun save(item: EditorItem) = repository.labels.add(LabelRecord(0, item.colorIndex, item.name))
}
