package J4

/** Vico's `ExtraStore`. */
typealias d_2 = com.patrykandpatrick.vico.core.common.data.ExtraStore

/** `a(key)` = `get(key)`. */
fun <T : Any> com.patrykandpatrick.vico.core.common.data.ExtraStore.a(key: com.patrykandpatrick.vico.core.common.data.ExtraStore.Key<T>): T = get(key)
