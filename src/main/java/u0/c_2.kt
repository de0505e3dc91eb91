package u0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Compose's platform `HapticFeedback`; `a(type)` = `performHapticFeedback(HapticFeedbackType(type))`. */
fun HapticFeedback.a(type: Int) = performHapticFeedback(HapticFeedbackType(type))
