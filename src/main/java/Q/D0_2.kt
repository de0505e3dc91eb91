package Q

import androidx.compose.material3.ColorScheme

/** Material3 `ColorScheme` (fields in declaration order): `.a` = primary, `.f` = secondary, as packed colours. */
typealias D0_2 = ColorScheme

val ColorScheme.a: Long get() = primary.value.toLong()

/** `.f` = secondary, as a packed colour. */
val ColorScheme.f: Long get() = secondary.value.toLong()

/** `.p` = surface, as a packed colour. */
val ColorScheme.p: Long get() = surface.value.toLong()
