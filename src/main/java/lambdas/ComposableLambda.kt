package lambdas

/** Compose's `ComposableLambda`, the object behind a composable lambda. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
