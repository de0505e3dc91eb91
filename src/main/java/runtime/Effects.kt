/*
 * Wraps Compose runtime calls so that code holding a raw Composer and untyped lambdas can use
 * them. The composable calls run inside callComposable and pass their result out through a
 * captured local, which is read back with !!. The other calls go straight to the runtime.
 * createCompositionScope builds the observer whose scope the scope extension in ScopeHolder
 * unwraps by casting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package runtime

import T.callComposable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

/**
 * Compose runtime functions: `rememberUpdatedState`, `launchedEffect(c, block,
 * key)` = `LaunchedEffect(key, block)`, `mutableStateOf`, `collectStateFlow` = `collectAsState`,
 * `setNodeValue` = `Updater.set`, and `createCompositionScope` = the object `rememberCoroutineScope`
 * remembers (`CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(ctx, c))`).
 */
object Effects {
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> {
        var state: State<T>? = null
        // rememberUpdatedState keeps one State per call site and writes the newest value into it
        // on each recomposition, so lambdas that live long still read the current value.
        callComposable(composer, 0) { state = androidx.compose.runtime.rememberUpdatedState(value) }
        return state!!
    }

    /** `block` is a suspend `CoroutineScope.() -> Unit` in its compiled form. */
    fun launchedEffect(composer: Composer, block: (Any?, Any?) -> Any?, key: Any?) {
        // The cast relies on a suspend lambda with a receiver being, at run time, a function of
        // the receiver and a continuation. The effect restarts when key changes and is cancelled
        // when it leaves the composition.
        callComposable(composer, 0) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    /**
     * policy decides whether a write counts as a change that notifies readers.
     */
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    fun <T> collectStateFlow(flow: StateFlow<T>, composer: Composer): State<T> {
        var state: State<T>? = null
        // collectAsState starts from flow.value and updates the State on each emission while this
        // call stays in the composition.
        callComposable(composer, 0) { state = flow.collectAsState() }
        return state!!
    }

    fun <V> setNodeValue(composer: Composer, setter: Any?.(V) -> Unit, value: V) {
        // Updater.set applies setter to the current node when inserting or when value differs from
        // the remembered one.
        Updater<Any?>(composer).set(value, setter)
    }

    /**
     * The observer cancels the scope when it is forgotten or abandoned, so it takes effect only
     * once the caller remembers it.
     */
    fun createCompositionScope(context: CoroutineContext, composer: Composer): RememberObserver =
        CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(context, composer))
}
