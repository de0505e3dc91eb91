package Q

import B.privateField
import B.setPrivateField
import androidx.compose.ui.Modifier

/** Material3's Switch `ThumbNode` (internal there, seen as its `Modifier.Node`): `u` = isPressed (private, by reflection). */
var Modifier.Node.u: Boolean
    get() = privateField("isPressed") as Boolean
    set(value) = setPrivateField("isPressed", value)
