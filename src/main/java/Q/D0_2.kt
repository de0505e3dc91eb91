package Q

import androidx.compose.material3.ColorScheme

/** Material3 `ColorScheme` (fields in declaration order): `.a` = primary, as a packed colour. */
typealias D0_2 = ColorScheme

val ColorScheme.a: Long get() = primary.value.toLong()
