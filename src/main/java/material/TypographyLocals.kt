/*
 * Exposes Material3's internal typography composition local, which the file-level suppression lets
 * this code name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.CompositionLocal

/** Material3's `LocalTypography`, read by `MaterialTheme.typography`. */
object TypographyLocals {
    val localTypography: CompositionLocal<androidx.compose.material3.Typography> get() = LocalTypography
}
