package material

/**
 * Material3 `Typography`. `titleTextStyle` is the title style of the timer sheet's heading; which
 * title size is lost in the compiled code, `titleLarge` is the plain choice.
 */
typealias Typography = androidx.compose.material3.Typography

/**
 * Changing this restyles every heading that reads titleTextStyle.
 */
val androidx.compose.material3.Typography.titleTextStyle get() = titleLarge
