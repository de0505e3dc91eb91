package N0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Compose `TextStyle`. Static `a(style, color, …, default)` = `style.copy(color = color)`: the
 * compiled call keeps ten of `copy`'s parameters, and its default mask 16777214 leaves all but the
 * colour (packed) at their defaults, the only form the code calls.
 */
typealias K_2 = TextStyle

@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?,
    letterSpacing: Long, baselineShift: Any?, background: Long, textDecoration: Any?, shadow: Any?, default: Int,
): TextStyle {
    // Any other mask would ask for fields besides the colour, which this body never copies, so it
    // fails at once.
    require(default == 16777214) { "K_2.a: unknown default mask $default" }
    // The packed Long is reinterpreted as unsigned bits to rebuild the Color. All other parameters
    // are ignored.
    return style.copy(color = Color(color.toULong()))
}
