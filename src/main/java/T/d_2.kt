@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T

import androidx.compose.runtime.updateChangedFlags

/** Compose runtime functions merged into one class: `Y(flags)` = `updateChangedFlags`. */
object d_2 {
    /**
     * This takes a caller's changed flags and returns the flags to pass on to a restarted call.
     */
    fun Y(flags: Int) = updateChangedFlags(flags)
}
