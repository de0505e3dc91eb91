package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * R8 bag of foundation's `ClickableKt`: `d(m, enabled, onClickLabel, onClick, default)` =
 * `clickable(enabled, onClickLabel, onClick = onClick)`, where bit 0/1 of `default` leaves
 * enabled/onClickLabel at their defaults (true/null) and bit 2 the role (null, never passed).
 */
object a_2 {
    /**
     * A set bit in default means the caller left that argument out; the passed value is then
     * ignored.
     */
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, default: Int): Modifier {
        // Bit 2 must be set: the role is never passed, so any call without it fails.
        require(default and 4 != 0) { "a_2.d: unknown default mask $default" }
        // E.g. default 5 (bits 0 and 2) keeps enabled true whatever is passed, and uses the given
        // label.
        return modifier.clickable(
            enabled = if (default and 1 != 0) true else enabled,
            onClickLabel = if (default and 2 != 0) null else onClickLabel,
        ) { onClick() }
    }

    /** `a(m, color, shape)` = `background(color, shape)`, the colour packed. */
    fun a(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /**
     * `c(m, interactionSource, indication, enabled, onClickLabel, onClick, default)` = `clickable`;
     * bits 2-4 of `default` leave enabled, onClickLabel and the role at their defaults.
     */
    fun c(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: Indication?,
        enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, default: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication,
        enabled = default and 4 != 0 || enabled,
        onClickLabel = if (default and 8 != 0) null else onClickLabel,
    ) { onClick() }
}
