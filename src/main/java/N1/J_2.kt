package N1

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation's `NavOptionsBuilder`: `a` its `NavOptions.Builder`, `b` launchSingleTop, `c`
 * restoreState, `d` popUpToId, `e` inclusive, `f` saveState, `g` popUpToRouteObject. Private
 * fields are read through reflection.
 */
val NavOptionsBuilder.a get() = field("builder") as NavOptions.Builder
/**
 * launchSingleTop, restoreState, popUpToId and popUpToRouteObject are reachable directly, so only
 * the private fields use reflection.
 */
val NavOptionsBuilder.b get() = launchSingleTop
val NavOptionsBuilder.c get() = restoreState
val NavOptionsBuilder.d get() = popUpToId
/**
 * inclusive and saveState are private, so they are read by field name. A renamed field fails at
 * runtime.
 */
val NavOptionsBuilder.e get() = field("inclusive") as Boolean
val NavOptionsBuilder.f get() = field("saveState") as Boolean
val NavOptionsBuilder.g get() = popUpToRouteObject

/**
 * Navigation's `NavOptions.Builder` fields: `a` singleTop, `b` restoreState, `c` popUpToId, `d`
 * popUpToRouteObject, `e` popUpToInclusive, `f` popUpToSaveState, `g` enterAnim, `h` exitAnim.
 */
var NavOptions.Builder.a: Boolean
    get() = field("singleTop") as Boolean
    set(value) = setField("singleTop", value)
var NavOptions.Builder.b: Boolean
    get() = field("restoreState") as Boolean
    set(value) = setField("restoreState", value)
var NavOptions.Builder.c: Int
    get() = field("popUpToId") as Int
    set(value) = setField("popUpToId", value)
/**
 * Any route object can be held here, hence the type Any?.
 */
var NavOptions.Builder.d: Any?
    get() = field("popUpToRouteObject")
    set(value) = setField("popUpToRouteObject", value)
var NavOptions.Builder.e: Boolean
    get() = field("popUpToInclusive") as Boolean
    set(value) = setField("popUpToInclusive", value)
var NavOptions.Builder.f: Boolean
    get() = field("popUpToSaveState") as Boolean
    set(value) = setField("popUpToSaveState", value)
/**
 * enterAnim and exitAnim are read only.
 */
val NavOptions.Builder.g get() = field("enterAnim") as Int
val NavOptions.Builder.h get() = field("exitAnim") as Int

/**
 * getDeclaredField checks only the receiver's own class, so a subclass instance throws
 * NoSuchFieldException.
 */
internal fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/**
 * A boxed value is unboxed into a primitive field. Null for a primitive field throws
 * IllegalArgumentException.
 */
internal fun Any.setField(name: String, value: Any?) =
    javaClass.getDeclaredField(name).also { it.isAccessible = true }.set(this, value)
