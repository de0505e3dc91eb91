package home

import android.content.Context
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import storage.Repository

/**
 * The panel's two buttons, each with a haptic tick: kind 0 starts or pauses the timer, kind 1
 * finishes the session, which the timer manager stores.
 */
@Suppress("UNUSED_PARAMETER")
class HomeAction(
    private val haptics: HapticFeedback,
    repository: Repository,
    scope: CoroutineScope,
    private val controller: HomeController,
    context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        if (kind == 0) controller.toggle() else controller.finish()
    }
}
