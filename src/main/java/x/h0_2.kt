package x

/** Compose `RowScopeInstance` (internal), seen here as the public `RowScope` it implements. */
typealias h0_2 = androidx.compose.foundation.layout.RowScope
