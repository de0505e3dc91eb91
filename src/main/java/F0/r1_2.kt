package F0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** App lambdas merged into one class; kind 14 performs the haptic feedback of the type it gets (null: none). */
class r1_2(private val kind: Int, private val captured: Any?) : (Any?) -> Unit {
    init {
        require(kind == 14) { "F0.r1_2: unknown kind $kind" }
    }

    override fun invoke(p1: Any?) {
        // A null type is skipped; a non-null value of another type throws ClassCastException.
        if (p1 != null) (captured as HapticFeedback).performHapticFeedback(p1 as HapticFeedbackType)
    }
}
