/*
 * Singleton bridge from the platform handwriting gesture callbacks to the gesture handler.
 * performGesture runs the gesture when an input connection exists and reports the integer result
 * to the callback, either on the supplied executor or on the calling thread. performPreviewGesture
 * forwards previews and returns the handler's answer.
 */
package platform.compat;

import textfield.EditorFieldState;

import uiplatform.TextFieldValueSource;

import textinput.TextInputState;

import functions.UnaryFunction;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureDispatcher {
    public static final HandwritingGestureDispatcher INSTANCE = new HandwritingGestureDispatcher();

    public final void performGesture(EditorFieldState inputConnection, TextInputState inputState, HandwritingGesture gesture, TextFieldValueSource textFieldValue, Executor executor, IntConsumer callback, UnaryFunction onGesture) {
        // Result stays 3 when there is no input connection, so the callback still receives a
        // value.
        int result = 3;
        if (inputConnection != null) {
            result = GestureHandler.INSTANCE.performHandwritingGesture(inputConnection, gesture, inputState, textFieldValue, onGesture);
        }
        // Without a callback the gesture still runs, and only the reporting is skipped.
        if (callback == null) {
            return;
        }
        if (executor != null) {
            executor.execute(new ResultCallbackRunnable(result, 0, callback));
        } else {
            callback.accept(result);
        }
    }

    public final boolean performPreviewGesture(EditorFieldState inputConnection, TextInputState inputState, PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        if (inputConnection == null) {
            return false;
        }
        return GestureHandler.INSTANCE.previewHandwritingGesture(inputConnection, gesture, inputState, cancellationSignal);
    }
}
