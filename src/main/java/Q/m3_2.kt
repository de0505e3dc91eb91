/*
 * Adapts two compiled-style calls to Material3's modal bottom sheet. f remembers a sheet state
 * through the given composer and returns it, and a renders the sheet with that state, a drag
 * handle and column content.
 */
package Q

import T.callComposable
import T.composableAs
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Material3's `ModalBottomSheetKt`: `f(changed, default, c)` = `rememberModalBottomSheetState` (the
 * sheet opens fully); `a(onDismiss, m, state, …, dragHandle, …, content, c, changed)` = `ModalBottomSheet`.
 */
@OptIn(ExperimentalMaterial3Api::class)
object m3_2 {
    @Suppress("UNUSED_PARAMETER")
    fun f(changed: Int, default: Int, composer: Composer): SheetState {
        var state: SheetState? = null
        // skipPartiallyExpanded = true makes the sheet move only between hidden and fully
        // expanded; the changed and default values are not consulted.
        callComposable(composer, 0) { state = rememberModalBottomSheetState(skipPartiallyExpanded = true) }
        return state!!
    }

    @Suppress("UNUSED_PARAMETER")
    fun a(
        onDismissRequest: () -> Any?, modifier: Any?, sheetState: SheetState, maxWidth: Float, shape: Any?, containerColor: Long,
        contentColor: Long, elevation: Float, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: Any?,
        composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        // Only onDismissRequest, sheetState, dragHandle and content reach ModalBottomSheet. The
        // modifier, width, shape, colours, elevation, scrim, insets and properties take the
        // library defaults whatever is passed.
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            sheetState = sheetState,
            dragHandle = composableAs<@Composable () -> Unit>(dragHandle),
            content = composableAs<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}
