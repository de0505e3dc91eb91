/*
 * Wraps the text field state so that code outside the library can set the highlight ranges shown
 * while a selection or deletion gesture is being previewed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textfield

import androidx.compose.foundation.text.LegacyTextFieldState
import textrange.TextSpan

/** foundation's `LegacyTextFieldState` (internal there), with its two gesture preview ranges. */
class EditorFieldState internal constructor(internal val state: LegacyTextFieldState) {
    fun setSelectionPreviewRange(range: TextSpan) {
        state.selectionPreviewHighlightRange = range.range
    }

    fun setDeletionPreviewRange(range: TextSpan) {
        state.deletionPreviewHighlightRange = range.range
    }
}
