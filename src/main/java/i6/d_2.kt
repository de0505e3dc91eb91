package i6

import T.callComposable
import V1.z_2
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer

/**
 * Helpers merged into one class: `j0(builder)` builds the app's database; `P(composer, changed)`
 * is the divider between menu entries.
 */
object d_2 {
    fun j0(builder: z_2) = builder.build()

    fun P(composer: Composer, changed: Int) = callComposable(composer, changed) { HorizontalDivider() }
}
