package billing

import T.callComposable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon slot of a titled list item (the compiled call puts it in `ListItem`'s leading slot): the
 * icon, if any, tinted with the dimmed text colour (packed colours).
 */
class TitledListTrailing(
    private val dimmedColor: Long,
    private val icon: ImageVector?,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") textColor: Long,
) : (Composer, Int) -> Unit {
    /**
     * The changed flags are not read; only the icon's presence decides what is drawn.
     */
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        // Without an icon the slot stays empty. The title is the screen-reader text, and the
        // packed colour is read as its raw bits.
        if (icon != null) Icon(icon, contentDescription = title, tint = Color(dimmedColor.toULong()))
    }
}
