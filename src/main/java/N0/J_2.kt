@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package N0

import androidx.compose.ui.text.TextRange

/** `TextRange`'s statics on its packed form: `b(v)` = collapsed. */
object J_2 {
    /**
     * Collapsed means start equals end, an empty selection.
     */
    fun b(packed: Long): Boolean = TextRange(packed).collapsed
}
