package g3

import T.callComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** App composable lambdas merged into one class; kind 1 is a menu row's trailing arrow, up while the menu is open. */
class t_2(kind: Int, private val menuState: MutableState<Any?>) : (Composer, Int) -> Unit {
    init {
        // The kind is checked at construction and then dropped, since only kind 1 exists.
        require(kind == 1) { "g3.t_2: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        // Only a stored true counts as open. Null or any other value shows the down arrow and the
        // "Open menu" text.
        val open = menuState.value == true
        Icon(if (open) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = if (open) "Close menu" else "Open menu")
    }
}
