package saveable

import T.callComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Compose's `rememberSaveable(vararg inputs, saver, key, init)`, with the key left out (the
 * composite key hash is used, as when none is given) and a null saver meaning `autoSaver()`.
 * `changed`/`default` are the compiled call's masks; the call below computes its own.
 */
object SaveableHelpers {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberSaveable(
        inputs: Array<Any?>,
        saver: Saver<Any?, out Any>?,
        init: () -> Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ): Any? {
        var value: Any? = null
        callComposable(composer, 0) {
            // A change in any of inputs drops the saved value and runs init again. With autoSaver
            // the value itself must be storable in the saved state.
            value = rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, Any>, init = init as () -> Any)
        }
        return value
    }
}
