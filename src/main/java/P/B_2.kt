/*
 * Reaches two non-public parts of Compose Material's ripple code by reflection. One creates or
 * reuses a ripple container attached to a view. The other asks a container for the host view tied
 * to a key.
 */
package P

import android.view.ViewGroup

/** Material ripple's `createAndAttachRippleContainerIfNeeded(view)` (private there, called by reflection). */
object B_2 {
    /**
     * The lookup runs on every call. view must be a ViewGroup, or invoke throws
     * IllegalArgumentException.
     */
    fun a(view: Any?): Any = Class.forName("androidx.compose.material.ripple.Ripple_androidKt")
        .getDeclaredMethod("createAndAttachRippleContainerIfNeeded", ViewGroup::class.java)
        .apply { isAccessible = true }.invoke(null, view)
}

/** `RippleContainer.getRippleHostView(key)`. */
fun Any.a(key: Any?): u_2 = javaClass.methods.first { it.name == "getRippleHostView" }.invoke(this, key) as u_2
