/*
 * Singleton that declares, on an editor info, which stylus handwriting gestures the editor accepts
 * and which of them support previews.
 */
package platform.compat;

import collections.ArrayCollections;
import collections.ArraySets;

import uiplatform.EditorInfoApi;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoConfigurer {
    public static final EditorInfoConfigurer INSTANCE = new EditorInfoConfigurer();

    public final void configure(EditorInfo editorInfo) {
        EditorInfoApi.setSupportedHandwritingGestures(editorInfo, ArrayCollections.toList(new Class[]{EditorInfoApi.selectGestureClass(), EditorInfoApi.deleteGestureClass(), EditorInfoApi.selectRangeGestureClass(), EditorInfoApi.deleteRangeGestureClass(), EditorInfoApi.joinOrSplitGestureClass(), EditorInfoApi.insertGestureClass(), EditorInfoApi.removeSpaceGestureClass()}));
        // Previews are declared only for the select, delete, select range and delete range
        // gestures; join or split, insert and remove space are performed without a preview.
        EditorInfoApi.setSupportedHandwritingGesturePreviews(editorInfo, ArraySets.toSet(new Class[]{EditorInfoApi.selectGestureClass(), EditorInfoApi.deleteGestureClass(), EditorInfoApi.selectRangeGestureClass(), EditorInfoApi.deleteRangeGestureClass()}));
    }
}
