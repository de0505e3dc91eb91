package r3

/** The app's `LibraryMapper(kind)` (merged one-argument lambdas). */
typealias m_2 = app.ringtones.LibraryMapper
