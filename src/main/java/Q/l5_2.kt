package Q

import T.composableAs
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Material3's `TabRowKt`: `a(selectedTabIndex, modifier, divider, tabs)` = `TabRow`; `tabs` is a
 * composable lambda or another `(Composer, Int)` function.
 */
object l5_2 {
    /**
     * This is called directly as a composable, not through `callComposable`. The object passed as
     * `tabs` must take no receiver.
     */
    @Composable
    fun a(selectedTabIndex: Int, modifier: Modifier, divider: @Composable () -> Unit, tabs: Any) =
        TabRow(selectedTabIndex = selectedTabIndex, modifier = modifier, divider = divider, tabs = composableAs(tabs))
}
