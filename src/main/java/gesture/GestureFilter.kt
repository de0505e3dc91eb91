package gesture

/** The touch-slop callback that consumes the change: ModuleDefinitions kind 8. */
typealias GestureFilter = app.di.ModuleDefinitions
