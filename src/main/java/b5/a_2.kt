package b5

import T.callComposable
import T.composableAs
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Helpers merged into one class: `q(value, min, max)` = `coerceIn`; `e(state, …, pageContent, c,
 * changed)` = `HorizontalPager(state, pageContent = …)`, where the only call passes the placeholders
 * of defaulted parameters, so those take their defaults.
 */
object a_2 {
    /**
     * Throws when min is greater than max, as coerceIn does.
     */
    fun q(value: Int, min: Int, max: Int) = value.coerceIn(min, max)

    @Suppress("UNUSED_PARAMETER")
    fun e(
        state: PagerState, modifier: Any?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Any?, key: Any?, pageContent: Any?,
        composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        // Only state and pageContent are passed on, so the pager takes its defaults. pageContent
        // must be a PagerScope.(Int) -> Unit composable.
        HorizontalPager(state, pageContent = composableAs<@Composable PagerScope.(Int) -> Unit>(pageContent))
    }
}
