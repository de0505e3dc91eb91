package b0

import androidx.compose.runtime.Composer
import lambdas.ComposableLambdas

/** Compose's `ComposableLambdaKt`: `b(key, block, c)` = `rememberComposableLambda(key, true, block)`. */
object f_2 {
    fun b(key: Int, block: Any, composer: Composer): a_2 = ComposableLambdas.rememberComposableLambda(key, block, composer)
}
