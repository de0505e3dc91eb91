package dbflow

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * The flow that Room's `createFlow(db, inTransaction, tables, block)` returns: the `map` over the
 * table-invalidation flow that runs `block` on a reader connection for each change. It is the
 * synthetic class `FlowUtil$createFlow$$inlined$map$1`, built here by reflection; the compiled code
 * has no `inTransaction` argument, so it is `false`.
 */
typealias TableFlow = Flow<Any?>

@Suppress("UNCHECKED_CAST")
fun TableFlow(upstream: Flow<Set<String>>, db: RoomDatabase, mapper: (Any?) -> Any?): TableFlow =
    Class.forName("androidx.room.coroutines.FlowUtil\$createFlow\$\$inlined\$map\$1")
        .getConstructor(Flow::class.java, RoomDatabase::class.java, Boolean::class.javaPrimitiveType, Function1::class.java)
        .newInstance(upstream, db, false, mapper) as TableFlow
