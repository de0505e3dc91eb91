package H4

/** Vico's `Position.Vertical` (Top, Center, Bottom). */
typealias h_2 = com.patrykandpatrick.vico.core.common.Position.Vertical
