package m0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose ui-graphics bag: `a` = `RectangleShape`. */
object N {
    val a: Shape = RectangleShape
}
