package B6

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.e_2
import kotlin.reflect.KClass
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory

/** Koin's `KoinViewModelFactory(kClass, scope)`. */
@Suppress("UNCHECKED_CAST")
fun b_2(vmClass: e_2, scope: Scope) = KoinViewModelFactory(vmClass.reference as KClass<ViewModel>, scope)
