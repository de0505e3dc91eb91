package C2

/** Kermit `LoggerConfig`. */
typealias i = co.touchlab.kermit.LoggerConfig

/** `a()` = the config's minimum severity. */
fun co.touchlab.kermit.LoggerConfig.a() = minSeverity
