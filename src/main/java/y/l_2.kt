@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y

import androidx.compose.foundation.lazy.LazyListMeasureResult

/** `LazyListMeasureResult`; `.g` = the coroutine scope it was measured in. */
internal typealias l_2 = LazyListMeasureResult

/**
 * Internal member, so it compiles only with the file's suppressions.
 */
internal val LazyListMeasureResult.g get() = coroutineScope
