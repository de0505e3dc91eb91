@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w6

import org.koin.core.registry.ScopeRegistry

/** Koin `ScopeRegistry`: `.c` = rootScopeQualifier, `.b` = rootScope. */
val ScopeRegistry.Companion.c get() = rootScopeQualifier

/**
 * Reads the registry's root scope on each access.
 */
val ScopeRegistry.b get() = rootScope
