/*
 * Draws a Material3 Scaffold from raw arguments inside callComposable. Slot lambdas, packed
 * colours and an int FAB position are turned back into Compose types, and a bitmask picks which
 * parameters fall back to their defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import T.callComposable
import T.composableAs
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material3 `Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content)`; colours
 * come as packed values. Bit n of `default` marks parameter n as defaulted.
 */
object Scaffolds {
    @Suppress("UNUSED_PARAMETER")
    fun scaffold(
        modifier: Modifier?,
        topBar: ComposableLambda?,
        bottomBar: ComposableLambda?,
        snackbarHost: ComposableLambda?,
        floatingActionButton: ComposableLambda?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = callComposable(composer, 0) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        // The container is settled before the call because the default content colour is derived
        // from it. The default container is the theme's background colour, read through
        // MaterialTheme in this composition.
        val container = if (isDefault(6)) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        // Defaulted slots become empty lambdas, and bit 5 sets the FAB position to End. A clear
        // bit takes the argument, and a null modifier or insets then throws at `!!`. E.g. default
        // 448 (bits 6, 7 and 8) gives a background container, contentColorFor(background) as the
        // content colour and ScaffoldDefaults insets, with everything else from the arguments.
        // changed is not forwarded.
        Scaffold(
            modifier = if (isDefault(0)) Modifier else modifier!!,
            topBar = if (isDefault(1)) ({}) else composableAs<@Composable () -> Unit>(topBar),
            bottomBar = if (isDefault(2)) ({}) else composableAs<@Composable () -> Unit>(bottomBar),
            snackbarHost = if (isDefault(3)) ({}) else composableAs<@Composable () -> Unit>(snackbarHost),
            floatingActionButton = if (isDefault(4)) ({}) else composableAs<@Composable () -> Unit>(floatingActionButton),
            floatingActionButtonPosition = if (isDefault(5)) FabPosition.End else FabPosition(floatingActionButtonPosition),
            containerColor = container,
            contentColor = if (isDefault(7)) contentColorFor(container) else Color(contentColor.toULong()),
            contentWindowInsets = if (isDefault(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
            content = composableAs<@Composable (PaddingValues) -> Unit>(content),
        )
    }
}
