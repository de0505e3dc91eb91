package contracts

import androidx.activity.result.contract.ActivityResultContract
import timerstate.TimerPhase

/**
 * One name for two things that R8 merged: the `ActivityResultContract` type that
 * `rememberResultLauncher` registers, and the app's `isBreak(timerType)` check.
 */
abstract class ResultContract : ActivityResultContract<Any?, Any?>() {
    companion object {
        fun isBreak(timerType: TimerPhase): Boolean = timerType == TimerPhase.BREAK
    }
}
