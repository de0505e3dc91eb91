@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package effect

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import contracts.ResultContract

/**
 * The `DisposableEffect` body of activity-compose's `rememberLauncherForActivityResult`: registers
 * `contract` under `key` in the registry, keeps the launcher in the holder, delivers each result to
 * the current `onResult`, and unregisters when the effect leaves. `kind` is the id of R8's merged
 * lambda class; 4 is this body, the only one the code uses.
 */
internal class LauncherRegistration(
    holder: ActivityResultLauncherHolder<*>,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ResultContract,
    private val onResult: State<(Any?) -> Unit>,
    kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val holder = holder as ActivityResultLauncherHolder<Any?>

    init {
        // Only kind 4 has a body, so any other kind fails when built, not when the effect runs.
        require(kind == 4) { "LauncherRegistration: unknown kind $kind" }
    }

    override fun invoke(scope: Any?): Any? {
        // onResult.value is read when each result arrives, so a newer onResult is used without
        // registering again.
        holder.launcher = registry.register(key, contract) { onResult.value(it) }
        // The scope must be a DisposableEffectScope or the cast throws. Unregistering on dispose
        // frees the key in the registry.
        return (scope as DisposableEffectScope).onDispose { holder.unregister() }
    }
}
