package u0

/** Compose `HapticFeedback`. */
typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
