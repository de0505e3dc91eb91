/*
 * Captures one ThemedBackground call's modifier, content and flags, so the composer can run it
 * again later.
 */
package container

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import timer.ui.ThemedBackground

/** Restarts `ThemedBackground` with the same arguments. */
class ContainerRestart(
    private val modifier: Modifier,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores force, sets bit 0 of the saved flags and passes them through T.d_2.Y.
     */
    override fun invoke(composer: Composer, force: Int) =
        ThemedBackground(modifier, content, composer, T.d_2.Y(changed or 1))
}
