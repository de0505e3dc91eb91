/*
 * Holds three fixed icon contents for settings, info and share. They are built once, when the
 * object is first used, and the same instances are shared by every caller.
 */
package v3

import T.composableAs
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Static composables: the icons of a row of three icon buttons, `b` settings, `c` about, `d` share. */
object h_2 {
    /**
     * The content descriptions are fixed English strings, read by accessibility services.
     */
    private val settings: @Composable () -> Unit = { Icon(Icons.Filled.Settings, contentDescription = "Settings") }
    private val about: @Composable () -> Unit = { Icon(Icons.Filled.Info, contentDescription = "About") }
    private val share: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = "Share") }

    /**
     * Each lambda is passed through composableAs so that it is held as a ComposableLambda.
     */
    val b: ComposableLambda = composableAs(settings)
    val c: ComposableLambda = composableAs(about)
    val d: ComposableLambda = composableAs(share)
}
