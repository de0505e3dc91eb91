package x6

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin `Scope`; `a(kClass, parameters, qualifier)` = `get`. */
fun Scope.a(clazz: KClass<*>, parameters: ParametersHolder?, qualifier: Qualifier?): Any? =
    get(clazz, qualifier, parameters?.let { { it } })
