package i6

import kotlinx.serialization.serializer
import org.koin.core.parameter.parametersOf

/** Helpers merged into one class: `N(values)` = Koin `parametersOf`. */
object a_2 {
    fun N(vararg values: Any?) = parametersOf(*values)

    /** `W(kClass)` = kotlinx-serialization's `serializer(kClass)`. */
    @Suppress("UNCHECKED_CAST")
    fun W(kClass: kotlin.reflect.KClass<*>) = (kClass as kotlin.reflect.KClass<Any>).serializer()
}
