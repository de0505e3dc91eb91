package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * Compose `AwaitPointerEventScope`. `owner` is what its `currentEvent` is read from: in compiled code
 * the handler coroutine reads the event of its owning pointer-input node, which is the value the
 * scope itself reports.
 */
typealias PointerScope = AwaitPointerEventScope

val AwaitPointerEventScope.owner: AwaitPointerEventScope get() = this
