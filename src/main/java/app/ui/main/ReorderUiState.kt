package app.ui.main

/** A list that the user reorders by dragging. */
data class ReorderUiState(val items: List<Any?> = emptyList()) {
    companion object {
        /**
         * Returns a new state holding the given list and leaves the passed state unchanged.
         */
        fun withItems(state: ReorderUiState, items: List<Any?>) = state.copy(items = items)
    }
}
