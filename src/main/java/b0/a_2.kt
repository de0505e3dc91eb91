package b0

/** Compose's `ComposableLambda`, the object behind a composable lambda (`invoke(c, changed)`). */
typealias a_2 = androidx.compose.runtime.internal.ComposableLambda

/** `ComposableLambdaImpl(key, tracked, block)`, called as `a_2(key, block, tracked)`. */
fun a_2(key: Int, block: Any, tracked: Boolean): a_2 = androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
