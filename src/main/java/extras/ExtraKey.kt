package extras

import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** Vico's `ExtraStore.Key`, the key type of the app's `ExtraStore`. */
typealias ExtraKey = ExtraStore.Key<*>
