@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package T

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import runtime.Effects

/**
 * Compose runtime functions merged into one class: `M(v, policy)` = `mutableStateOf`, `E(calc)` =
 * `derivedStateOf`, `V(block)` = `snapshotFlow`, `Y(flags)` = `updateChangedFlags`, `U(c, setter, v)` =
 * `Updater.set`.
 */
object d_2 {
    fun M(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    fun E(calculation: () -> Any?) = derivedStateOf(calculation)

    fun V(block: () -> Any?) = snapshotFlow(block)

    fun Y(flags: Int) = updateChangedFlags(flags)

    fun <V> U(composer: Composer, setter: Any?.(V) -> Unit, value: V) = Effects.setNodeValue(composer, setter, value)

    /** `f(c, block, key)` = `LaunchedEffect(key, block)`. */
    fun f(composer: Composer, block: (Any?, Any?) -> Any?, key: Any?) = Effects.launchedEffect(composer, block, key)
}
