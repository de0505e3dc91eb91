package C2

import co.touchlab.kermit.Logger

/** Kermit `Logger(config, tag)`; `.g` = its config. */
typealias g_2 = Logger

val Logger.g get() = config

/** `o()` = the logger's tag. */
fun Logger.o() = tag

/** `j(severity, tag, message, throwable)` = `processLog`. */
fun Logger.j(severity: co.touchlab.kermit.Severity, tag: String, message: String, throwable: Throwable?) =
    processLog(severity, tag, throwable, message)
