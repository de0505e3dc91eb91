package sheet

import T.callComposable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * The headline of a titled list item: the title, then one line per item. `kind` is the id of R8's
 * merged lambda class; 1 is this body.
 */
class ListHeadlineContent(kind: Int, private val title: String, private val items: List<*>) : (Composer, Int) -> Unit {
    /**
     * Only kind 1 is accepted; any other value throws IllegalArgumentException when the object is
     * built.
     */
    init {
        require(kind == 1) { "ListHeadlineContent: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // One line per item in list order, using toString(), so a null item shows as "null".
            // An empty list leaves only the title.
            items.forEach { Text(it.toString(), style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
