/*
 * Wraps the API-34 handwriting gesture classes and EditorInfo's gesture setters in static methods.
 * Callers therefore name those classes only through here, and they must call these methods only on
 * API 34 or later. The Class objects from the getters can be gathered into the list or set that
 * the two setters pass to EditorInfo.
 */
package uiplatform;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;
import java.util.List;
import java.util.Set;

/** API-34 outlines: the handwriting gesture classes and {@code EditorInfo}'s gesture setters. */
public final class EditorInfoApi {
    /**
     * The class has only static members and is never instantiated.
     */
    private EditorInfoApi() {
    }

    /**
     * Hands the list to EditorInfo as given; it names the gestures the editor accepts.
     */
    public static void setSupportedHandwritingGestures(EditorInfo editorInfo, List<Class<? extends HandwritingGesture>> gestures) {
        editorInfo.setSupportedHandwritingGestures(gestures);
    }

    /**
     * Only classes implementing PreviewableHandwritingGesture fit this set's element type.
     */
    public static void setSupportedHandwritingGesturePreviews(EditorInfo editorInfo, Set<Class<? extends PreviewableHandwritingGesture>> gestures) {
        editorInfo.setSupportedHandwritingGesturePreviews(gestures);
    }

    /**
     * Each getter returns its gesture's Class object and so touches an API-34 class when it runs.
     */
    public static Class<SelectGesture> selectGestureClass() {
        return SelectGesture.class;
    }

    public static Class<DeleteGesture> deleteGestureClass() {
        return DeleteGesture.class;
    }

    public static Class<SelectRangeGesture> selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    public static Class<DeleteRangeGesture> deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    public static Class<JoinOrSplitGesture> joinOrSplitGestureClass() {
        return JoinOrSplitGesture.class;
    }

    public static Class<InsertGesture> insertGestureClass() {
        return InsertGesture.class;
    }

    public static Class<RemoveSpaceGesture> removeSpaceGestureClass() {
        return RemoveSpaceGesture.class;
    }
}
