/*
 * Lets a caller holding a raw Composer read a string resource by running stringResource inside
 * callComposable.
 */
package resources

import T.callComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** Compose ui's `stringResource(id)`. */
object StringResources {
    fun stringResource(composer: Composer, id: Int): String {
        var text: String? = null
        callComposable(composer, 0) { text = stringResource(id) }
        // The text is set inside the lambda, so !! throws if that lambda did not run.
        return text!!
    }
}
