/*
 * Reads the composition's current ViewModelStoreOwner by running a composable read under the given
 * composer.
 */
package owners

import T.callComposable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** lifecycle-viewmodel-compose's `LocalViewModelStoreOwner.current` (null when none is provided). */
object ViewModelOwners {
    fun current(composer: Composer): ViewModelStoreOwner? {
        var owner: ViewModelStoreOwner? = null
        // The local var carries the value out of the block; it stays null if no owner is provided.
        callComposable(composer, 0) { owner = LocalViewModelStoreOwner.current }
        return owner
    }
}
