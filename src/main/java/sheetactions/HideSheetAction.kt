package sheetactions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hides the finished-session sheet with its animation, then tells the caller once it is no longer
 * visible. `kind` is the id of R8's merged lambda class; 5 is this body.
 */
@OptIn(ExperimentalMaterial3Api::class)
class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onHideSheet: () -> Unit,
    kind: Int,
) : () -> Unit {
    /**
     * Only kind 5 is accepted; any other value throws IllegalArgumentException when the object is
     * built.
     */
    init {
        require(kind == 5) { "HideSheetAction: unknown kind $kind" }
    }

    override fun invoke() {
        // The completion handler also runs when the hide is cancelled, so it checks visibility.
        // onHideSheet is only called if the sheet really ended up hidden.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) onHideSheet()
        }
    }
}
