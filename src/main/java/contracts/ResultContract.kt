package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import timerstate.TimerPhase

/**
 * One name for two things that R8 merged: the `ActivityResultContract` that `rememberResultLauncher`
 * registers, which picks an audio file and returns its address (null when none is picked), and the
 * app's `isBreak(timerType)` check.
 */
open class ResultContract : ActivityResultContract<Any?, Any?>() {
    /**
     * The input is ignored, and any audio type is offered.
     */
    override fun createIntent(context: Context, input: Any?) = Intent(Intent.ACTION_GET_CONTENT).setType("audio/*")

    /**
     * Only the intent matters: a null intent or null data gives null, whatever the result code.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent?.data

    companion object {
        fun isBreak(timerType: TimerPhase): Boolean = timerType == TimerPhase.BREAK
    }
}
