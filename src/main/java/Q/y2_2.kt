package Q

import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import material.ListItems

/** Material3 `ListItemKt`: `a(...)` = `ListItem` (the readable twin is `material.ListItems.listItem`). */
object y2_2 {
    fun a(
        headlineContent: Any?,
        modifier: Modifier?,
        supportingContent: Any?,
        leadingContent: Any?,
        trailingContent: Any?,
        colors: ListItemColors?,
        tonalElevation: Float,
        shadowElevation: Float,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = ListItems.listItem(
        headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors,
        tonalElevation, shadowElevation, composer, changed, default,
    )
}
