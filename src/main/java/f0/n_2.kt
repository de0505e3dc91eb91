package f0

import androidx.compose.ui.Modifier

/** `Modifier.Companion`, the empty modifier: `a` = the instance. */
typealias n_2 = Modifier.Companion

val Modifier.Companion.a: Modifier.Companion get() = this
