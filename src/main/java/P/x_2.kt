package P

import B.privateField
import B.setPrivateField
import androidx.compose.ui.Modifier

/**
 * Material ripple's `RippleNode` (internal there, seen as its `Modifier.Node`); private members by reflection:
 * `A` hasValidSize, `I0(press)` handlePressInteraction, `B` pending interactions, `x` state layer, `t` bounded,
 * `w` ripple alpha.
 */
typealias x_2 = Modifier.Node

val Modifier.Node.A get() = privateField("hasValidSize") as Boolean

fun Modifier.Node.I0(interaction: Any) {
    // Looked up on every call, and the first declared method with this name wins.
    Class.forName("androidx.compose.material.ripple.RippleNode").declaredMethods.first { it.name == "handlePressInteraction" }
        .apply { isAccessible = true }.invoke(this, interaction)
}

@Suppress("UNCHECKED_CAST")
val Modifier.Node.B get() = privateField("pendingInteractions") as o.x_2

var Modifier.Node.x: Any?
    get() = privateField("stateLayer")
    set(value) = setPrivateField("stateLayer", value)

val Modifier.Node.t get() = privateField("bounded") as Boolean

/**
 * Returned untyped, unlike bounded.
 */
val Modifier.Node.w get() = privateField("rippleAlpha")
