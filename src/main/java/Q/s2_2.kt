package Q

import androidx.compose.material3.ListItemColors

/** Material3 `ListItemColors` (fields in declaration order): `.b` = headlineColor, `.f` = trailingIconColor, as packed colours. */
val ListItemColors.b: Long get() = headlineColor.value.toLong()

/**
 * These are packed colours: the raw 64-bit `Color` value read as a Long.
 */
val ListItemColors.f: Long get() = trailingIconColor.value.toLong()
