/*
 * Adapts two plain functions to listSaver, whose save lambda takes SaverScope as its receiver.
 */
package d4

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver

/** Runtime-saveable's `ListSaverKt`: `N(save, restore)` = `listSaver(save, restore)`. */
object b_2 {
    /**
     * The save function receives the scope as its first argument, and its list is cast unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun N(save: (SaverScope, Any?) -> List<Any?>, restore: (Any?) -> Any?) =
        listSaver<Any?, Any>({ save(this, it) as List<Any> }, { restore(it) })
}
