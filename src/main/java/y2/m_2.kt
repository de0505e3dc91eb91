package y2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.e_2
import kotlin.reflect.KClass

/** Lifecycle's `ViewModelProvider.create(store, factory, extras)` (in AppUtils; CctTransportBackend's `m_2` is another class). */
fun m_2(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) =
    ViewModelProvider.create(store, factory, extras)

/** `i(vmClass, key)` = `get(key, vmClass)`. */
@Suppress("UNCHECKED_CAST")
fun ViewModelProvider.i(vmClass: e_2, key: String): ViewModel = get(key, vmClass.reference as KClass<ViewModel>)
