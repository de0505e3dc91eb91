package storage

/** Where the home screen stores finished sessions: the app's local data repository. */
typealias Repository = app.data.LocalDataRepository
