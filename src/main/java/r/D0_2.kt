package r

import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset

/** Compose's vector converters: `f` = `Offset.VectorConverter`. */
object D0_2 {
    val f = Offset.VectorConverter
}
