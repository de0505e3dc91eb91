@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

/**
 * Compose's `CompositionScopedCoroutineScopeCanceller`, what `rememberCoroutineScope` remembers, seen
 * through its public interface `RememberObserver` (the class is internal); `.scope` = its scope.
 */
val RememberObserver.scope: CoroutineScope get() = (this as CompositionScopedCoroutineScopeCanceller).coroutineScope
