/*
 * Gives code that holds only a raw Composer the current koin-compose scope, by running the lookup
 * inside callComposable.
 */
package koin

import T.callComposable
import androidx.compose.runtime.Composer
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/** koin-compose: `currentScope(c)` = `currentKoinScope()`. */
object KoinScopes {
    fun currentScope(composer: Composer): Scope {
        var scope: Scope? = null
        callComposable(composer, 0) { scope = currentKoinScope() }
        // The non-null assertion depends on the block having run before this point.
        return scope!!
    }
}
