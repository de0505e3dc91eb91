package k0

import androidx.compose.ui.focus.FocusManager

/** Compose ui's `FocusManager`. */
typealias h_2 = FocusManager
