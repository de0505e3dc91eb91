/*
 * Builds Navigation's NavOptions through its internal constructor, and reads or writes its
 * popUpToRouteObject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package N1

import androidx.navigation.NavOptions

/**
 * Navigation's `NavOptions`: `I_2(singleTop, restoreState, popUpToId, inclusive, saveState,
 * enterAnim, exitAnim)`; `h` = popUpToRouteObject.
 */
typealias I_2 = NavOptions

/**
 * The trailing -1 values are passed for the pop-enter and pop-exit animations, Navigation's value
 * for no animation.
 */
fun I_2(
    singleTop: Boolean, restoreState: Boolean, popUpToId: Int, inclusive: Boolean, saveState: Boolean,
    enterAnim: Int, exitAnim: Int,
) = NavOptions(singleTop, restoreState, popUpToId, inclusive, saveState, enterAnim, exitAnim, -1, -1)

/**
 * Writes go through setField, which looks the field up on the runtime class itself.
 */
var NavOptions.h: Any?
    get() = popUpToRouteObject
    set(value) = setField("popUpToRouteObject", value)
