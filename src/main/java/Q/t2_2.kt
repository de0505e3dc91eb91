package Q

import T.callComposable
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Material3 `ListItemDefaults`: `a(container, headline, supporting, trailingIcon, c, default)` =
 * `colors(...)` with the four colours the compiled calls keep (packed); bit n of `default` marks
 * parameter n of `colors`' nine as defaulted, and the five that are not passed are always defaulted.
 */
object t2_2 {
    fun a(container: Long, headline: Long, supporting: Long, trailingIcon: Long, composer: Composer, default: Int): ListItemColors {
        // 0x1cc is bits 2, 3, 6, 7 and 8, the parameters with no argument here, so they must be
        // defaulted.
        require(default and 0x1cc == 0x1cc) { "t2_2.a: unknown default mask $default" }
        // Bit n follows the position in `colors`, so trailing icon is index 5 even though it is
        // the fourth argument here.
        fun pick(index: Int, color: Long, defaultColor: Color) = if (default and (1 shl index) != 0) defaultColor else Color(color.toULong())
        var colors: ListItemColors? = null
        callComposable(composer, 0) {
            // The defaults are read once, inside composition, from the current theme.
            val d = ListItemDefaults.colors()
            colors = ListItemColors(
                pick(0, container, d.containerColor), pick(1, headline, d.headlineColor), d.leadingIconColor,
                d.overlineColor, pick(4, supporting, d.supportingTextColor), pick(5, trailingIcon, d.trailingIconColor),
                d.disabledHeadlineColor, d.disabledLeadingIconColor, d.disabledTrailingIconColor,
            )
        }
        return colors!!
    }
}
