package home

/** How the home screen behaves: whether dragging the panel picks a region. */
data class HomeUiState(val dragEnabled: Boolean = true)
