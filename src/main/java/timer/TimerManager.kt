package timer

/** The app's timer manager. */
typealias TimerManager = app.timer.TimerManager
