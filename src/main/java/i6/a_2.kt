package i6

import org.koin.core.parameter.parametersOf

/** Helpers merged into one class: `N(values)` = Koin `parametersOf`. */
object a_2 {
    fun N(vararg values: Any?) = parametersOf(*values)
}
