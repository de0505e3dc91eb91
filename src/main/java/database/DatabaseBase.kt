package database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/**
 * Room's `RoomDatabase`: `invalidationTracker()` = its `invalidationTracker`, and that tracker's
 * `createFlow(tables, emitInitialState)` with the table names as an array.
 */
fun RoomDatabase.invalidationTracker(): InvalidationTracker = invalidationTracker

/**
 * Spreads the array into the vararg. When `emitInitialState` is true, the flow also emits once
 * when collection starts.
 */
fun InvalidationTracker.createFlow(tables: Array<String>, emitInitialState: Boolean): Flow<Set<String>> =
    createFlow(*tables, emitInitialState = emitInitialState)
