package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Compose `ComposerImpl` (twin of `T.q_2`). The class is internal to the runtime and the code only
 * calls `Composer` members on it, so the name stands for `Composer`. Members that the code calls by
 * other names: `isSkipping()` = skipping, `end(false)` = endReplaceGroup, `end(true)` = endNode,
 * `currentLocalsMap()` = currentCompositionLocalMap, `defaultsInvalid()` = defaultsInvalid, and
 * `endRestartGroup()?.block = f` = `updateScope(f)`.
 */
typealias UiComposerImpl = Composer

fun Composer.isSkipping(): Boolean = skipping

fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.currentLocalsMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** The restart block of a recompose scope: set = `updateScope`, get = the block the scope holds. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = javaClass.getDeclaredField("block").also { it.isAccessible = true }.get(this) as ((Composer, Int) -> Unit)?
    set(value) {
        updateScope(requireNotNull(value))
    }
