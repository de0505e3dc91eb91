package c0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** `c0.n_2(save, restore)` = Compose's `Saver(save, restore)`. */
@Suppress("UNCHECKED_CAST")
fun n_2(save: Any, restore: Any): Saver<Any?, Any> =
    Saver(save = save as SaverScope.(Any?) -> Any?, restore = restore as (Any) -> Any?)
