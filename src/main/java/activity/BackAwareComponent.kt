package activity

import android.window.OnBackInvokedDispatcher

/** An activity or dialog that hands out its `OnBackInvokedDispatcher`. */
interface BackAwareComponent {
    /**
     * The dispatcher exists from Android 13 (API 33) on.
     */
    fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher
}
