package D3

import T.G
import T.R
import T.p
import androidx.compose.runtime.Composer

/**
 * R8 outlines: `f(c, false, key)` = `c.p(false)` (close the current replace group), then open the
 * next one under key and return its remembered value (the start of the next `remember {}`).
 */
object c_2 {
    fun f(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.R(key)
        return composer.G()
    }
}
