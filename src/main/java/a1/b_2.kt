package a1

/** Compose `Density`. */
typealias b_2 = androidx.compose.ui.unit.Density

/** `z(dp)` = `dp.toPx()`. */
fun androidx.compose.ui.unit.Density.z(dp: Float): Float = dp * density
