@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package resultcompose

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.State

/**
 * activity-compose's `ManagedActivityResultLauncher(holder, currentContract)`, the launcher that
 * `rememberLauncherForActivityResult` returns. The compiled code passes only the holder; the
 * contract it reports is the one of the launcher registered in the holder, which is the current
 * contract (the registration is rebuilt whenever the contract changes).
 */
typealias ManagedLauncher = ManagedActivityResultLauncher<Any?, Any?>

/**
 * The holder cast is unchecked, so an input of the wrong type is not caught here.
 */
@Suppress("UNCHECKED_CAST")
internal fun ManagedLauncher(holder: ActivityResultLauncherHolder<*>): ManagedLauncher =
    ManagedActivityResultLauncher(
        holder as ActivityResultLauncherHolder<Any?>,
        object : State<ActivityResultContract<Any?, Any?>> {
            // This is read on every access rather than captured, so it follows re-registration.
            // Before registration checkNotNull throws IllegalStateException with this message.
            @Suppress("UNCHECKED_CAST")
            override val value get() = checkNotNull(holder.launcher) { "Launcher has not been registered yet" }
                .contract as ActivityResultContract<Any?, Any?>
        },
    )
