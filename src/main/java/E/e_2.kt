package E

import androidx.compose.foundation.shape.CircleShape

/** Foundation's `RoundedCornerShapeKt`: `a` = `CircleShape`. */
object e_2 {
    val a = CircleShape
}
