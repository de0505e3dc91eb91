package Q3

import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** Merged class: body 10 = Vico `ExtraStore.Key()`; no other body is joined. */
fun <T : Any> f_2(kind: Int): ExtraStore.Key<T> {
    // Each call yields a new key, and keys compare by identity, so store and reuse it.
    require(kind == 10) { "Q3.f_2 body $kind is not joined" }
    return ExtraStore.Key()
}
