@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a

import kotlin.throwOnFailure

/** The standard library's `Result` check as compiled code calls it: `N(result)` = `throwOnFailure`. */
object a_2 {
    fun N(result: Any?) = Result<Any?>(result).throwOnFailure()
}
