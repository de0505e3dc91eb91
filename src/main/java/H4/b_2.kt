package H4

import com.patrykandpatrick.vico.core.common.Fill

/** Vico's `Fill(color)`: `.b` = `Fill.Transparent`. */
typealias b_2 = Fill

val Fill.Companion.b get() = Fill.Transparent
