/*
 * Sets the editor bounds info on a cursor anchor info builder, using the same bounds rectangle for
 * both the editor area and the handwriting area, and returns the builder from the final setter.
 */
package platform.compat;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import geometry.BoundsRect;

import graphics.ColorUtils;

public abstract class CursorAnchorInfoBuilders {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, BoundsRect bounds) {
        RectF editorBounds = ColorUtils.toRectF(bounds);
        RectF handwritingBounds = ColorUtils.toRectF(bounds);
        EditorBoundsInfo.Builder boundsBuilder = PlatformApi.newEditorBoundsInfoBuilder();
        return PlatformApi.setEditorBoundsInfo(builder, PlatformApi.buildEditorBoundsInfo(PlatformApi.setHandwritingBounds(PlatformApi.setEditorBounds(boundsBuilder, editorBounds), handwritingBounds)));
    }
}
