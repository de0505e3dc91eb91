package J4

/** Vico's `ExtraStore`. */
/** `a(key)` = `get(key)`. */
fun <T : Any> com.patrykandpatrick.vico.core.common.data.ExtraStore.a(key: com.patrykandpatrick.vico.core.common.data.ExtraStore.Key<T>): T = get(key)
