package timer.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's `resolveViewModel(class, store, extras = extras, scope = scope)` (koin-core-viewmodel), behind `koinViewModel()`. */
object ViewModelResolver {
    fun <T : ViewModel> resolveViewModel(
        viewModelClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        scope: Scope,
    ): T = org.koin.viewmodel.resolveViewModel(viewModelClass, viewModelStore, extras = extras, scope = scope)
}
