@file:Suppress("UNCHECKED_CAST")

package P

import B.privateField
import B.setPrivateField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State

/**
 * Material ripple's `AndroidRippleIndicationInstance` (internal there, seen as its `RememberObserver`); its fields are
 * private and read by reflection: `m` ripple container, `l` view, `h` bounded, `p` ripple size, `q` ripple radius,
 * `j` colour state, `k` ripple-alpha state, `r` invalidate callback, `n` ripple-host-view state, `g` state layer.
 */
typealias a_2 = RememberObserver

var RememberObserver.m: Any?
    get() = privateField("rippleContainer")
    set(value) = setPrivateField("rippleContainer", value)

val RememberObserver.l get() = privateField("view")

val RememberObserver.h get() = privateField("bounded") as Boolean

/**
 * A packed size, with width and height in one Long.
 */
val RememberObserver.p get() = privateField("rippleSize") as Long

val RememberObserver.q get() = privateField("rippleRadius") as Int

val RememberObserver.j get() = privateField("color") as State<Any?>

val RememberObserver.k get() = privateField("rippleAlpha") as State<Any?>

/**
 * Called to redraw the ripple.
 */
val RememberObserver.r get() = privateField("onInvalidateRipple") as () -> Unit

/**
 * The field holds the MutableState behind the delegated property, not its current value.
 */
val RememberObserver.n get() = privateField("rippleHostView\$delegate") as MutableState<Any?>

/**
 * Throws at once if the state layer is still null.
 */
val RememberObserver.g get() = privateField("stateLayer")!!
