package u6

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder

/** Koin `ParametersHolder`; `a(kClass)` = `getOrNull(kClass)`. */
fun ParametersHolder.a(clazz: KClass<*>): Any? = getOrNull<Any?>(clazz)
