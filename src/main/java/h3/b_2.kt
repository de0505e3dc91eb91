package h3

import T.callComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Text slots of the rows in app.ui.controls.Widgets (kinds 16 to 21: trailing text, headline,
 * supporting text, block title, icon-row title, slider title); a null text shows nothing. Kinds 5 to
 * 8 are the four-entry menu's leading icons (5 the last entry's, 6 to 8 the others'), described by
 * the text.
 */
class b_2(private val text: String?, private val kind: Int) : (Composer, Int) -> Unit {
    init {
        // A bad kind fails when the slot is built, not when it is drawn.
        require(kind in 16..21 || kind in 5..8) { "h3.b_2: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        // Icon kinds use text only as the description, so a null text still draws the icon,
        // without a description. Text kinds draw nothing for null.
        when (kind) {
            6 -> Icon(Icons.Filled.Edit, contentDescription = text)
            7 -> Icon(Icons.Filled.Add, contentDescription = text)
            8 -> Icon(Icons.Filled.Clear, contentDescription = text)
            5 -> Icon(Icons.Filled.Delete, contentDescription = text)
            else -> if (text != null) Text(text)
        }
    }
}
