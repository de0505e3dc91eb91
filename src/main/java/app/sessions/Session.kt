package app.sessions

/** A stored session. */
typealias Session = entity.Session
