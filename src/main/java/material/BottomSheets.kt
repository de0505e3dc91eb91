/*
 * Wraps Material3's modal bottom sheet for callers that pass raw values: one call remembers the
 * sheet state and the other draws the sheet. Each runs through callComposable with the caller's
 * composer, and the state from the first is handed to the second.
 */
package material

import T.callComposable
import T.composableAs
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material3 modal bottom sheet: `rememberSheetState` = `rememberModalBottomSheetState`, whose
 * `skipPartiallyExpanded` value the compiled call folded away (`true`, the sheet opens fully, is the
 * plain choice); `modalBottomSheet` = `ModalBottomSheet(...)`. That call carries no default mask, so
 * a null or zero argument stands for the parameter's default (sizes in dp, colours packed); the
 * window insets are passed on as `contentWindowInsets`.
 */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {
    @Suppress("UNUSED_PARAMETER")
    fun rememberSheetState(changed: Int, default: Int, composer: Composer): SheetState {
        var state: SheetState? = null
        // changed and default are ignored. Compose keeps the state across recompositions, and with
        // partial expansion skipped the sheet has no half-open stop. The `!!` below needs the
        // block to have run before callComposable returns.
        callComposable(composer, 0) { state = rememberModalBottomSheetState(skipPartiallyExpanded = true) }
        return state!!
    }

    @Suppress("UNUSED_PARAMETER")
    fun modalBottomSheet(
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        sheetState: SheetState,
        sheetMaxWidth: Float,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: ComposableLambda?,
        windowInsets: WindowInsets?,
        properties: ModalBottomSheetProperties?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, 0) {
        // The container colour is settled first because the default content colour is derived from
        // it. With containerColor and contentColor both 0L, the sheet gets
        // BottomSheetDefaults.ContainerColor and contentColorFor of that colour.
        val container = if (containerColor == 0L) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
        // tonalElevation has no zero check and is always used as given in dp, so 0f gives 0.dp.
        // sheetMaxWidth 0f means the default width, while 640f means 640.dp. The insets go in as a
        // lambda, so the null fallback is read when the sheet asks for them.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier ?: Modifier,
            sheetState = sheetState,
            sheetMaxWidth = if (sheetMaxWidth == 0f) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
            shape = shape ?: BottomSheetDefaults.ExpandedShape,
            containerColor = container,
            contentColor = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            scrimColor = if (scrimColor == 0L) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
            dragHandle = composableAs<(@Composable () -> Unit)?>(dragHandle),
            contentWindowInsets = { windowInsets ?: BottomSheetDefaults.windowInsets },
            properties = properties ?: ModalBottomSheetDefaults.properties,
            content = composableAs<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}
