/*
 * Forwards handwriting gestures on an editor field to Compose foundation's internal API 34 helper,
 * which either applies a gesture to the field's state or previews it. The file-level suppression
 * of invisible members is what allows these internal members to be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform.compat

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import androidx.compose.ui.text.input.EditCommand
import functions.UnaryFunction
import textfield.EditorFieldState
import textinput.TextInputState
import uiplatform.TextFieldValueSource

/** foundation's `HandwritingGestureApi34` (internal there): runs and previews a gesture on a text field. */
object GestureHandler {
    @Suppress("UNCHECKED_CAST")
    fun performHandwritingGesture(
        fieldState: EditorFieldState,
        gesture: HandwritingGesture,
        inputState: TextInputState?,
        viewConfiguration: TextFieldValueSource?,
        onGesture: UnaryFunction,
    ): Int = with(HandwritingGestureApi34) {
        // The input manager and value source may be null. onGesture is cast unchecked to the
        // edit-command callback, so it must accept EditCommand. The returned Int is the helper's
        // result code, passed on unchanged.
        fieldState.state.performHandwritingGesture(gesture, inputState?.manager, viewConfiguration, onGesture as (EditCommand) -> Unit)
    }

    fun previewHandwritingGesture(
        fieldState: EditorFieldState,
        gesture: PreviewableHandwritingGesture,
        inputState: TextInputState?,
        cancellationSignal: CancellationSignal?,
    ): Boolean = with(HandwritingGestureApi34) {
        fieldState.state.previewHandwritingGesture(gesture, inputState?.manager, cancellationSignal)
    }
}
