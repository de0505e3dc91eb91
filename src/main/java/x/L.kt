@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x

import T.callComposable
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * Foundation-layout's `WindowInsetsHolder` companion: `e(c)` = `current()`, the window's insets;
 * its `.c` = `ime`, and `.c.d` = whether the keyboard is shown (`ime.isVisible`), as a state.
 */
object L {
    fun e(composer: Composer): Insets {
        var holder: WindowInsetsHolder? = null
        callComposable(composer, 0) { holder = WindowInsetsHolder.current() }
        val ime = holder!!.ime
        // `value` reads `ime.isVisible` on each access, so the state follows the keyboard and does
        // not keep the value from call time.
        return Insets(Ime(object : State<Boolean> {
            override val value get() = ime.isVisible
        }))
    }

    class Insets(val c: Ime)

    class Ime(val d: State<Boolean>)
}
