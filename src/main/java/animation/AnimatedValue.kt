package animation

import androidx.compose.animation.core.Animatable

/** Compose `Animatable`; `currentValue()` = its value. */
typealias AnimatedValue = Animatable<*, *>

fun Animatable<*, *>.currentValue(): Any? = value
