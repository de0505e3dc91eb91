/*
 * Returns a remembered composable lambda for a key by running Compose's remember call inside
 * callComposable with the caller's composer.
 */
package lambdas

import T.callComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/** Compose's `ComposableLambdaKt`: `rememberComposableLambda(key, block, c)` = `rememberComposableLambda(key, true, block)`. */
object ComposableLambdas {
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        var lambda: ComposableLambda? = null
        // The block must run before callComposable returns, or the `!!` below throws.
        callComposable(composer, 0) { lambda = rememberComposableLambda(key, true, block) }
        return lambda!!
    }
}
