package T

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a `@Composable` lambda with an explicit composer, the way compiled code calls a composable. */
@Suppress("UNCHECKED_CAST")
fun callComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
