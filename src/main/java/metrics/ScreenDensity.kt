package metrics

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

/** Compose `Density`; `resolve(unit)` = the unit in pixels. */
fun Density.resolve(unit: TextUnit) = unit.toPx()
