package font

import androidx.compose.ui.text.font.FontWeight

/** Compose `FontWeight`; `BOLD_THRESHOLD` = `FontWeight.W600`, from which a weight draws as bold. */
typealias FontWeightValue = FontWeight

val FontWeight.Companion.BOLD_THRESHOLD: FontWeight get() = W600
