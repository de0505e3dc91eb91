package com.skydoves.balloon

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Not Balloon: code fragments that R8 factored out of compiled Compose code and placed in this
 * package. `t(v, c, v, setter)` = the store step of `Updater.set` (`c.updateRememberedValue(v);
 * c.apply(v, setter)`), `i(x, c)` = the store step of `remember` (`c.updateRememberedValue(x)`,
 * returns `x`), `u(changed, content, c, isNode)` = `content(c, changed)` then the end of its group
 * (`endNode()` for a node), `e(f, h, m)` = the hash step `(h + f.hashCode()) * m`.
 */
object f_2 {
    @JvmStatic
    fun <T, V> t(value: V, composer: Composer, applied: V, setter: T.(V) -> Unit) {
        // Remembers the value first, then applies the setter to the current node, in the same
        // order as `Updater.set`.
        composer.updateRememberedValue(value)
        composer.apply(applied, setter)
    }

    @JvmStatic
    fun <T> i(value: T, composer: Composer): T {
        composer.updateRememberedValue(value)
        return value
    }

    @JvmStatic
    fun u(changed: Int, content: ComposableLambda, composer: Composer, isNode: Boolean) {
        content.invoke(composer, changed)
        // Closes the group the caller opened. A node needs `endNode`, anything else needs
        // `endReplaceGroup`, and a mismatch unbalances the groups.
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    @JvmStatic
    fun e(value: Float, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
