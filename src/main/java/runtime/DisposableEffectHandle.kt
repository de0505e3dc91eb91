package runtime

import androidx.compose.runtime.RememberObserver

/**
 * Compose's `DisposableEffectImpl(effect)`, the remembered object behind `DisposableEffect`; `effect`
 * is a `DisposableEffectScope.() -> DisposableEffectResult`. The class is private to the runtime, so
 * its constructor is reached by reflection.
 */
fun DisposableEffectHandle(effect: (Any?) -> Any?): RememberObserver =
    Class.forName("androidx.compose.runtime.DisposableEffectImpl")
        .getDeclaredConstructor(Function1::class.java)
        .also { it.isAccessible = true }
        .newInstance(effect) as RememberObserver
