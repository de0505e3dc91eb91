package f0

import androidx.compose.ui.Modifier

/** `Modifier.Companion`, the empty modifier: `a` = the instance. */
val Modifier.Companion.a: Modifier.Companion get() = this
