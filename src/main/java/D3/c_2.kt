package D3

import androidx.compose.runtime.Composer

/** An R8 outline: `f(c, false, key)` = `c.endReplaceGroup(); c.startReplaceGroup(key); c.rememberedValue()`. */
object c_2 {
    @Suppress("UNUSED_PARAMETER")
    fun f(composer: Composer, unused: Boolean, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
