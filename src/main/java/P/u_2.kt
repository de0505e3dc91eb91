package P

import android.view.View

/**
 * Material ripple's `RippleHostView` (internal there, seen as its `View`): `b(...)` = addRipple, `d()` = removeRipple
 * (called by reflection).
 */
typealias u_2 = View

fun View.b(interaction: Any?, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidate: () -> Unit) {
    // Found by prefix because the JVM name may carry a suffix. The arguments must follow
    // addRipple's declared order.
    javaClass.methods.first { it.name.startsWith("addRipple") }.invoke(this, interaction, bounded, size, radius, color, alpha, onInvalidate)
}

fun View.d() {
    // getMethod finds only public methods, and removeRipple must take no arguments.
    javaClass.getMethod("removeRipple").invoke(this)
}
