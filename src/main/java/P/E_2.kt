package P

import kotlinx.coroutines.CoroutineScope

/** Material ripple's `StateLayer(bounded, rippleAlpha)` (internal there, built and called by reflection). */
typealias E_2 = Any

/**
 * Loaded once by name, because the class is internal.
 */
private val stateLayer = Class.forName("androidx.compose.material.ripple.StateLayer")

fun E_2(bounded: Boolean, rippleAlpha: () -> Any?): Any =
    stateLayer.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Function0::class.java)
        .apply { isAccessible = true }.newInstance(bounded, rippleAlpha)

/** `i(interaction, scope)` = `StateLayer.handleInteraction`. */
fun Any.i(interaction: Any, scope: CoroutineScope) {
    // Matched by prefix because the JVM name may carry a suffix. The first public method starting
    // with handleInteraction is used.
    stateLayer.methods.first { it.name.startsWith("handleInteraction") }.invoke(this, interaction, scope)
}
