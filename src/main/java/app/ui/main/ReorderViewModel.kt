package app.ui.main

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a reorderable list; DefinitionFunction kind 1 moves its items. */
class ReorderViewModel(items: List<Any?>) : ViewModel() {
    /**
     * The flow is typed Any?, so readers must cast its value back to ReorderUiState.
     */
    val uiState = MutableStateFlow<Any?>(ReorderUiState(items))
}
