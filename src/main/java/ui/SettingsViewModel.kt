package ui

/** The settings view model, imported here under this package's name. */
typealias SettingsViewModel = app.settings.SettingsViewModel
