package home

import android.content.Context
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.settings.AppSettings
import entity.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storage.Repository

/**
 * The panel's two buttons, each with a haptic tick: kind 0 starts or pauses the timer, kind 1
 * finishes the session and stores it as completed.
 */
class HomeAction(
    private val haptics: HapticFeedback,
    private val repository: Repository,
    private val scope: CoroutineScope,
    private val controller: HomeController,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        if (kind == 0) {
            controller.toggle()
        } else {
            controller.finish()
            val session = Session(0, AppSettings.DEFAULT_LABEL_NAME, System.currentTimeMillis(), 0, true, "")
            scope.launch { repository.save(session) }
        }
    }
}
