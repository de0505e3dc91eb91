@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.runtime.CompositionLocal

/** Material3's `ShapesKt`: `a` = `LocalShapes`, read by `MaterialTheme.shapes`. */
object X3_2 {
    /**
     * Reading `.current` of this local inside composition gives the theme's shapes.
     */
    val a: CompositionLocal<Shapes> get() = LocalShapes
}
