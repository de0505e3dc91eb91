@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textinput

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import textfield.EditorFieldState

/** foundation's `TextFieldSelectionManager` (internal members); `fieldState` = its text field state. */
class TextInputState internal constructor(internal val manager: TextFieldSelectionManager) {
    /**
     * Read once at construction. The value is null if the manager had no state then, and a later
     * state is not picked up.
     */
    @JvmField
    val fieldState: EditorFieldState? = manager.state?.let(::EditorFieldState)
}
