/*
 * Emits a Spacer, taking the composer first, the reverse of p_2.a.
 */
package x

import T.callComposable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Foundation-layout's `SpacerKt`: `a(c, modifier)` = `Spacer(modifier)`. */
object b_2 {
    /**
     * No changed mask is taken; callComposable gets 0.
     */
    fun a(composer: Composer, modifier: Modifier) = callComposable(composer, 0) { Spacer(modifier) }
}
