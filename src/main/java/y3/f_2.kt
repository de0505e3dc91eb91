package y3

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The menus' edge modifiers: `a` the first item's (space above it), `b` the last item's (space below it). */
object f_2 {
    /**
     * Built once and shared by every menu that uses them.
     */
    val a: Modifier = Modifier.padding(top = 4.dp)
    val b: Modifier = Modifier.padding(bottom = 4.dp)
}
