@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.LocalShapes
import androidx.compose.runtime.CompositionLocal

/** Material3's `LocalShapes`, read by `MaterialTheme.shapes`. */
object ShapesLocals {
    val localShapes: CompositionLocal<androidx.compose.material3.Shapes> get() = LocalShapes
}
