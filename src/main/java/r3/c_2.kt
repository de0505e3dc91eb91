/*
 * Holds one static composable, a check-mark icon, exposed as a ComposableLambda for callers that
 * expect that type.
 */
package r3

import T.composableAs
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Static composables: `c` = a menu entry's leading check mark. */
object c_2 {
    private val check: @Composable () -> Unit = { Icon(Icons.Filled.Check, contentDescription = null) }

    val c: ComposableLambda = composableAs(check)
}
