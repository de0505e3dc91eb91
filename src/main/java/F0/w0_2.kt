package F0

import androidx.compose.ui.platform.LocalFocusManager

/** Compose ui's `CompositionLocalsKt`: `g` = `LocalFocusManager`. */
object w0_2 {
    val g get() = LocalFocusManager
}
