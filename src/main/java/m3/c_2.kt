/*
 * Holds the onboarding skip icon as one shared composable.
 */
package m3

import T.composableAs
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** The onboarding's static composables: `b` = the skip button's icon. */
object c_2 {
    private val skip: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Skip") }

    /**
     * Built once, when c_2 is first used, from the skip lambda above; the icon's description is
     * fixed text.
     */
    val b: ComposableLambda = composableAs(skip)
}
