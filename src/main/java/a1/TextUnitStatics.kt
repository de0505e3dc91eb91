@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package a1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** `TextUnit`'s statics on its packed form: `b(v)` = raw type, `c(v)` = value. */
object m_2 {
    /**
     * Both readers take one packed long: b yields its unit part, c its number.
     */
    fun b(packed: Long): Long = TextUnit(packed).rawType

    fun c(packed: Long): Float = TextUnit(packed).value
}

/** `TextUnitType`'s statics: `a(x, y)` = equals on the raw types. */
object n_2 {
    /**
     * Compares the unit types only.
     */
    fun a(type: Long, other: Long): Boolean = TextUnitType(type) == TextUnitType(other)
}
