package b0

/** Compose's `ComposableLambda`, the object behind a composable lambda (`invoke(c, changed)`). */
typealias a_2 = androidx.compose.runtime.internal.ComposableLambda
