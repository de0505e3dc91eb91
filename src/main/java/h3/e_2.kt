package h3

import T.callComposable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Menu entries' text, by kind: 3 to 5 and 2 the four-entry menu's entries from top to bottom, 6 the
 * single entry.
 */
class e_2(private val modifier: Modifier, private val kind: Int) : (Composer, Int) -> Unit {
    init {
        require(kind in 2..6) { "h3.e_2: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        // Kind 6 takes the else branch. The labels are fixed strings, not string resources.
        val text = when (kind) {
            3 -> "Edit"
            4 -> "Duplicate"
            5 -> "Archive"
            2 -> "Delete"
            else -> "Select"
        }
        Text(text, modifier)
    }
}
