package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * R8 bag of foundation's `ToggleableKt`: `c(value, role, onValueChange, default)` =
 * `Modifier.toggleable(value, enabled, role, onValueChange)` on the empty modifier, where bit 1 of
 * `default` leaves enabled at true (the only form the code calls).
 */
object b_2 {
    fun c(value: Boolean, role: Role?, onValueChange: c5.c_2, default: Int): Modifier {
        // Only mask 2 is accepted, so enabled is always true and other masks throw.
        require(default == 2) { "b_2.c: unknown default mask $default" }
        return Modifier.toggleable(value = value, role = role) { onValueChange.b(it) }
    }
}
