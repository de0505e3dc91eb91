/*
 * Wraps a Compose Foundation TextFieldSelectionManager held as an untyped object and calls two of
 * its non-public methods by reflection. One updates the selection for a handle or touch position
 * and returns the new range as a packed Long. The other sets the handle state. Each call looks the
 * Method up again and forces it accessible, so nothing is cached between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package J

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Foundation's `TextFieldSelectionManager`, whose members the copy calls are private there: `a(...)` =
 * updateSelection (returns the packed new `TextRange`), `n(state)` = setHandleState; both called by reflection.
 */
class O(@JvmField val manager: Any) {
    fun n(state: F.Y_2) {
        // The state is matched by its name, so HandleState.valueOf throws IllegalArgumentException
        // when no HandleState constant has that name.
        TextFieldSelectionManager::class.java.getDeclaredMethod("setHandleState", HandleState::class.java)
            .apply { isAccessible = true }.invoke(manager, HandleState.valueOf(state.name))
    }

    companion object {
        /**
         * The lookup needs the exact parameter list, with value types as primitives. adjustment
         * must be a SelectionAdjustment at run time. Exceptions from inside arrive wrapped in
         * InvocationTargetException.
         */
        fun a(
            o: O, value: TextFieldValue, position: Long, isStartOfSelection: Boolean, isStartHandle: Boolean,
            adjustment: Any, isTouchBasedSelection: Boolean,
        ): Long = TextFieldSelectionManager::class.java.getDeclaredMethod(
            "updateSelection-8UEBfa8", TextFieldValue::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, SelectionAdjustment::class.java, Boolean::class.javaPrimitiveType,
        ).apply { isAccessible = true }
            .invoke(o.manager, value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection) as Long
    }
}
