package common

import T.callComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import regionpicker.Region

/**
 * Helpers merged into one class: `throwOnFailure(result)` = the standard library's
 * `Result.throwOnFailure`; `RegionItem(available, selected, region, c, changed)` = a region's label,
 * faded while it is not available and highlighted while it is selected.
 */
object Helpers {
    fun throwOnFailure(result: Any?) = a.a_2.N(result)

    @Suppress("UNUSED_PARAMETER")
    fun RegionItem(available: Boolean, selected: Boolean, region: Region, composer: Composer, changed: Int) = callComposable(composer, 0) {
        val background = if (selected) MaterialTheme.colorScheme.primary else Color.Transparent
        val color = if (selected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
        Text(
            region.label,
            Modifier.semantics { this.selected = selected }.alpha(if (available) 1f else 0.4f).background(background, CircleShape).padding(8.dp),
            color = color,
        )
    }
}
