package initial

/** Compose animation's `TargetBasedAnimation` (`initialValue`); a guess, the code shows only `initialValue`. */
typealias InitialValueSource = androidx.compose.animation.core.TargetBasedAnimation<*, *>
