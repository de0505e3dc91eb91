/*
 * Spacer entry that takes the modifier first, then the composer and the caller's changed mask.
 */
package x

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Spacer
import T.callComposable

/** Foundation-layout's `SpacerKt`: `a(m, c, changed)` = `Spacer(m)`. */
object p_2 {
    /**
     * Unlike b_2.a, passes the caller's changed mask on to callComposable.
     */
    fun a(modifier: Modifier, composer: Composer, changed: Int) = callComposable(composer, changed) { Spacer(modifier) }
}
