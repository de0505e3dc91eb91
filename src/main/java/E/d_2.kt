package E

/** Foundation's `RoundedCornerShape`. */
typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
