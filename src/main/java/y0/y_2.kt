package y0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize

/**
 * Compose `AwaitPointerEventScope`: `.j` = size, `a(pass)` = `awaitPointerEvent(pass)`,
 * `d()` = viewConfiguration.
 */
val AwaitPointerEventScope.j: IntSize get() = size

/**
 * Suspends until the next pointer event reaches this pass. Passes run in the order Initial, Main,
 * Final.
 */
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

fun AwaitPointerEventScope.d(): ViewConfiguration = viewConfiguration

/** `IntSize.A` = packed value (width in the high 32 bits, height in the low 32 bits). */
val IntSize.A: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** `PointerEvent.a` = its changes. */
val PointerEvent.a get() = changes

/** `ViewConfiguration.c()` = longPressTimeoutMillis, `e()` = handwritingSlop. */
fun ViewConfiguration.c() = longPressTimeoutMillis
/**
 * The slop is a distance in pixels. The long-press timeout above is in milliseconds.
 */
fun ViewConfiguration.e() = handwritingSlop
