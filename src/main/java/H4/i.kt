package H4

import com.patrykandpatrick.vico.core.common.ValueWrapper

/** Vico's `ValueWrapper(value)`: `.a` = the value. */
typealias i = ValueWrapper<Any?>

var ValueWrapper<Any?>.a: Any?
    get() = value
    set(v) { value = v }
