package u0

/** Compose `HapticFeedbackType` (built from its int value: 0 LongPress, 9 TextHandleMove). */
typealias b_2 = androidx.compose.ui.hapticfeedback.HapticFeedbackType
