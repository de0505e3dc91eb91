package coroutines

import B.privateField
import androidx.compose.runtime.MutableIntState

/**
 * Foundation's `LinkStateInteractionSourceObserver` (internal there, so seen as `Any`): `a` = its interaction-flags
 * state (private, read by reflection).
 */
typealias l0_2 = Any

/**
 * Depends on the private field name `interactionState`; renaming it breaks this getter.
 */
val l0_2.a: MutableIntState get() = privateField("interactionState") as MutableIntState
