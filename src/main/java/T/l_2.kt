package T

import androidx.compose.runtime.Composer

/** `Composer.Companion`: `a` = `Composer.Empty`, the slot value of nothing remembered yet. */
object l_2 {
    /**
     * Compare a remembered slot with this by identity to detect first composition.
     */
    val a: Any = Composer.Empty
}
