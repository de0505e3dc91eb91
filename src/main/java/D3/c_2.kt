package D3

import androidx.compose.runtime.Composer

/**
 * R8 outlines: `f(c, false, key)` closes the current replace group (`endReplaceGroup`), then opens
 * the next one under key and returns its remembered value (the start of the next `remember {}`).
 */
object c_2 {
    fun f(composer: Composer, isNode: Boolean, key: Int): Any? {
        // isNode picks which group kind to close; it must match what the caller actually opened.
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        // Returns Composer.Empty when nothing is remembered yet under this key.
        return composer.rememberedValue()
    }
}
