package r

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/** Compose `Animatable`; built from (initial, converter, visibility threshold, defaults mask). */
typealias d_2 = Animatable<Any?, AnimationVector>

/**
 * The converter is cast to Any? and AnimationVector, so a mismatch with initial only fails when a
 * value is converted.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun d_2(initial: Any?, converter: TwoWayConverter<*, *>, visibilityThreshold: Any?, mask: Int): d_2 =
    Animatable(initial, converter as TwoWayConverter<Any?, AnimationVector>, visibilityThreshold)

/** `c(target[, spec])` = `animateTo`. */
suspend fun d_2.c(target: Any?) = animateTo(target)

/**
 * Suspends until the target is reached; a later animateTo or snapTo cancels it.
 */
suspend fun d_2.c(target: Any?, spec: androidx.compose.animation.core.AnimationSpec<Any?>) = animateTo(target, spec)

/** `e(target)` = `snapTo`. */
suspend fun d_2.e(target: Any?) = snapTo(target)

/** `d()` = the current value. */
fun d_2.d(): Any? = value
