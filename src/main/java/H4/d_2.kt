package H4

import com.patrykandpatrick.vico.core.common.Insets

/** Vico's `Insets(start, top, end, bottom)` (dp): `.e` = `Insets.Zero`. */
typealias d_2 = Insets

val Insets.Companion.e get() = Insets.Zero
