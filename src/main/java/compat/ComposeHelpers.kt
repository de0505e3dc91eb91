/*
 * Plain entry points to three library calls, for callers that pass a Composer explicitly.
 */
package compat

import T.callComposable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.viewmodel.defaultExtras

/** `verticalScroll`, `rememberScrollState` (foundation) and Koin's `defaultExtras(owner)`. */
object ComposeHelpers {
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    fun rememberScrollState(composer: Composer): ScrollState {
        var state: ScrollState? = null
        // The composable result leaves the block through this local.
        callComposable(composer, 0) { state = rememberScrollState() }
        // !! throws if the block did not set state.
        return state!!
    }

    /**
     * Passes the owner straight to Koin's defaultExtras.
     */
    fun defaultCreationExtras(owner: ViewModelStoreOwner): CreationExtras = defaultExtras(owner)
}
