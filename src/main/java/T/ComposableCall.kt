package T

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a `@Composable` lambda with an explicit composer, the way compiled code calls a composable.
 * A join that builds the library call's arguments itself passes `changed` = 0: the caller's bits
 * describe the library function's parameters, and bits meaning "unchanged" would let the lambda skip.
 */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * A composable lambda object as the composable function type that a library parameter expects. The
 * cast is unchecked on purpose: Kotlin's checked cast to a function type tests the arity, and it
 * counts a `ComposableLambda` (which implements every arity) as arity 2, so any other arity fails.
 */
@Suppress("UNCHECKED_CAST")
fun <F> composableAs(lambda: Any?): F = lambda as F
