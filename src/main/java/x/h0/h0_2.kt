@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x.h0

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/**
 * The static calls of `x.h0_2` (Compose's `RowScopeInstance`; the typealias `x.h0_2` cannot hold
 * them): `h0_2.a(m, weight)` = `weight(weight)`.
 */
val h0_2 = RowScopeCalls

object RowScopeCalls {
    /**
     * `weight` must be greater than zero, or Compose throws.
     */
    fun a(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight) }
}
