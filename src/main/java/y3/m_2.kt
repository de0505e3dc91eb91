package y3

import T.composableAs
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Static composables: `a` = the leading content of a disabled switch row, a lock. */
object m_2 {
    /**
     * The content description is null, so screen readers skip the lock icon.
     */
    private val lock: @Composable () -> Unit = { Icon(Icons.Filled.Lock, contentDescription = null) }

    val a: ComposableLambda = composableAs(lock)
}
