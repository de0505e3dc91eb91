package Q

import material.ColorSchemeLocals

/** Material3's `ColorSchemeKt`: `a` = `LocalColorScheme`. */
object F0_2 {
    val a get() = ColorSchemeLocals.localColorScheme
}
