package Q

import androidx.compose.material3.Shapes

/** Material3 `Shapes` (fields in declaration order): `.e` = extraLarge. */
val Shapes.e get() = extraLarge
