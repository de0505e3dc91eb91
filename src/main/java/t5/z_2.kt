package t5

/** `CoroutineScope`. */
typealias z_2 = kotlinx.coroutines.CoroutineScope
