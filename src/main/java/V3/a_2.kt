package V3

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import compat.ComposeHelpers

/** Bag: `z(m, state)` = `horizontalScroll(state)`, `G(c)` = `rememberScrollState()` (foundation). */
object a_2 {
    fun z(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)

    fun G(composer: Composer): ScrollState = ComposeHelpers.rememberScrollState(composer)
}
