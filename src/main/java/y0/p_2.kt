@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/** `PointerInputChange`; `a()` = `consume()`. */
fun PointerInputChange.a() = consume()

/** `.a` = id, `.b` = uptimeMillis, `.c` = packed position, `.d` = pressed, `b()` = isConsumed. */
val PointerInputChange.a get() = id
val PointerInputChange.b get() = uptimeMillis
/**
 * x is in the high 32 bits and y in the low 32 bits, both as float bits.
 */
val PointerInputChange.c: Long get() = position.packedValue
val PointerInputChange.d get() = pressed
fun PointerInputChange.b() = isConsumed

/** `.i` = the pointer type as its number (Unknown 0, Touch 1, Mouse 2, Stylus 3, Eraser 4). */
val PointerInputChange.i: Int
    get() = when (type) {
        // These numbers are this file's own mapping. Any other type, Unknown included, gives 0.
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }
