package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds, for work that other threads post back to it. */
fun awaitOnMainLooper(what: String, condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out waiting for $what")
}
