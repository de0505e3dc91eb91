package i6

import org.koin.core.parameter.parametersOf

/** Helpers merged into one class: `N(values)` = Koin `parametersOf`. */
object a_2 {
    fun N(vararg values: Any?) = parametersOf(*values)

    /** `H(packed)` = `Offset.isSpecified` of a packed offset. */
    fun H(packed: Long) = l0.b_2(packed) != androidx.compose.ui.geometry.Offset.Unspecified
}
