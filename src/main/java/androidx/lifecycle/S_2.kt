package androidx.lifecycle

/** Lifecycle's `ViewModelKt`: `j(viewModel)` = `viewModelScope`. */
object S_2 {
    fun j(viewModel: ViewModel) = viewModel.viewModelScope
}
