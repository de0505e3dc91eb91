package F4

import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** Vico's `ColumnCartesianLayer`: `.d` = its (protected) merge-mode provider, read by reflection. */
typealias j_2 = ColumnCartesianLayer

@Suppress("UNCHECKED_CAST")
val ColumnCartesianLayer.d: c5.c_2
    get() {
        val provider = ColumnCartesianLayer::class.java.getDeclaredMethod("getMergeMode").apply { isAccessible = true }
            .invoke(this) as (ExtraStore) -> ColumnCartesianLayer.MergeMode
        return c5.c_2 { provider(it as ExtraStore) }
    }
