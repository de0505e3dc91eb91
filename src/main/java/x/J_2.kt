package x

import T.callComposable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * App lambdas merged into one class; kind 3 is the factory of a composed modifier that keeps the
 * content clear of the system bars at the top and bottom (safe-drawing insets, vertical sides).
 */
class J_2(kind: Int, @Suppress("UNUSED_PARAMETER") arg: Int) : (Modifier, Composer, Int) -> Modifier {
    init {
        // Only kind 3 is built here; any other kind fails at construction.
        require(kind == 3) { "x.J_2: unknown kind $kind" }
    }

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        var insets: WindowInsets? = null
        callComposable(composer, 0) { insets = WindowInsets.safeDrawing }
        // Only the top and bottom insets are padded, and side insets are left to the content. `!!`
        // throws if the lambda did not run.
        return modifier.windowInsetsPadding(insets!!.only(WindowInsetsSides.Vertical))
    }
}
