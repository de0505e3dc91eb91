package injection

/** Koin `Scope`. */
typealias InjectionScope = org.koin.core.scope.Scope
