package J4

/** Vico's `ExtraStore`. */
typealias d_2 = com.patrykandpatrick.vico.core.common.data.ExtraStore
