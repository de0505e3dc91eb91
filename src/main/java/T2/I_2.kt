package T2

import androidx.compose.runtime.Composer
import app.ui.screen.ScreenContent
import app.ui.screen.ScreenState

/** App composable lambdas merged into one class; kind 2 is the pie picker's layer: the given content, then the pie over it. */
class I_2(kind: Int, private val content: Any?, private val state: ScreenState) : (Composer, Int) -> Unit {
    init {
        // Any kind but 2 fails at construction.
        require(kind == 2) { "T2.I_2: unknown kind $kind" }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        // Drawn after the content, so the pie lies over it.
        ScreenContent.Content(state, composer, 0)
    }
}
