package app.koin

/** The scope lambdas that the DataStore definition builds are `DispatchAction` kinds. */
typealias ScopeLambda = app.serial.DispatchAction
