package w

/** Foundation's `MutableInteractionSource`. */
typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource
