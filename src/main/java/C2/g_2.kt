package C2

import co.touchlab.kermit.Logger

/** Kermit `Logger(config, tag)`; `.g` = its config. */
typealias g_2 = Logger

val Logger.g get() = config
