package settings

/** The settings view model, imported here under its package's name. */
typealias SettingsViewModel = app.settings.SettingsViewModel
