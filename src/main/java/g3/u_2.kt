package g3

import T.callComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer

/**
 * Trailing content of a button row (kind 3): an arrow, in the primary colour for the primary action.
 * Kind 1 is the onboarding's next button icon: a check on the last page (the flag), else an arrow.
 */
class u_2(private val kind: Int, private val primaryAction: Boolean) : (Composer, Int) -> Unit {
    init {
        // Other kinds fail at construction, not when drawn.
        require(kind == 3 || kind == 1) { "g3.u_2: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        // For kind 1, primaryAction means the last page, not a primary action.
        if (kind == 1) {
            if (primaryAction) Icon(Icons.Filled.Check, contentDescription = "Done")
            else Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "Next")
        } else Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = if (primaryAction) MaterialTheme.colorScheme.primary else LocalContentColor.current,
        )
    }
}
