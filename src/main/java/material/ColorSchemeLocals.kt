/*
 * Exposes Material3's internal colour-scheme composition local, which the file-level suppression
 * lets this code name; reading it needs no composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.CompositionLocal

/** Material3's `LocalColorScheme`, read by `MaterialTheme.colorScheme`. */
object ColorSchemeLocals {
    val localColorScheme: CompositionLocal<androidx.compose.material3.ColorScheme> get() = LocalColorScheme
}
