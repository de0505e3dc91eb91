package C2

/** Kermit `LoggerConfig`. */
typealias i = co.touchlab.kermit.LoggerConfig
