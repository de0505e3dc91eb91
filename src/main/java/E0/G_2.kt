package E0

import androidx.compose.ui.layout.Remeasurement

/** Compose's `Remeasurement`: `k()` = forceRemeasure. */
typealias G_2 = Remeasurement

fun Remeasurement.k() = forceRemeasure()
