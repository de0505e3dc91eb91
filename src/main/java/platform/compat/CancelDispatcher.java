/*
 * Cancellation listener whose variant picks one of two actions. Variant 0 clears the selection and
 * deletion preview ranges of a text input's field state, and any other variant cancels a coroutine
 * job. The target is cast to the type the variant needs on each call.
 */
package platform.compat;

import textfield.EditorFieldState;

import textinput.TextInputState;

import textrange.TextSpan;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

public final class CancelDispatcher implements CancellationSignal.OnCancelListener {
    public final int variant;
    public final Object target;

    public CancelDispatcher(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        switch (this.variant) {
            case 0:
                TextInputState inputState = (TextInputState) this.target;
                if (inputState != null) {
                    EditorFieldState fieldState = inputState.fieldState;
                    if (fieldState != null) {
                        fieldState.setSelectionPreviewRange(TextSpan.NONE);
                    }
                    // Field state is read again before the second clear, and a null input or a
                    // null state skips that clear.
                    EditorFieldState currentFieldState = inputState.fieldState;
                    if (currentFieldState != null) {
                        currentFieldState.setDeletionPreviewRange(TextSpan.NONE);
                        break;
                    }
                }
                break;
            default:
                ((Job) this.target).cancel(null);
                break;
        }
    }
}
