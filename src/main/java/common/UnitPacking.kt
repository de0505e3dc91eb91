@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import androidx.compose.ui.unit.TextUnit

/** Compose's text-unit packing: `pack(value, type)` = the `TextUnit` of that value and unit type. */
object UnitPacking {
    /**
     * The library takes the type first and the value second; the arguments are swapped here.
     */
    fun pack(value: Float, type: Long): TextUnit = androidx.compose.ui.unit.pack(type, value)
}
