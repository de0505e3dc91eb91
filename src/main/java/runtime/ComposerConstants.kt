package runtime

import androidx.compose.runtime.Composer

/** `Composer.Companion`: `EMPTY` = `Composer.Empty`, the slot value of nothing remembered yet. */
object ComposerConstants {
    val EMPTY: Any = Composer.Empty
}
