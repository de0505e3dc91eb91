package x

/** Foundation-layout's `PaddingValues`. */
typealias a0_2 = androidx.compose.foundation.layout.PaddingValues
