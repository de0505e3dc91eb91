package e3

/** The merged definition lambdas: ModuleDefinitions. */
typealias d_2 = app.di.ModuleDefinitions
