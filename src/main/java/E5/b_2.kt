@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E5

import kotlinx.datetime.internal.clampToInt

/** kotlinx-datetime's `clampToInt`: `a(value)`. */
object b_2 {
    fun a(value: Long) = value.clampToInt()
}
