package app.data

import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import entity.MetricEntry
import entity.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import model.Item

/** The app's stored sessions and labels. */
class LocalDataRepository(private val database: ProductivityDatabase) {
    /**
     * `database.sessionStore()` is called again on every access.
     */
    private val sessionStore get() = database.sessionStore()

    val labels get() = database.labelStore()

    /** The sessions of the given labels, or of all labels when none is given. */
    fun load(labels: List<String>) = if (labels.isEmpty()) sessionStore.all() else sessionStore.withLabels(labels)

    /**
     * An empty list takes the unfiltered query, because `IN ()` would match no rows.
     */
    fun pagingSource(labels: List<String>) = if (labels.isEmpty()) sessionStore.pages() else sessionStore.pagesWithLabels(labels)

    /** The labels with their colour indexes. */
    fun entries() = labels.observeAll().map { all -> all.map { MetricEntry(it.name, it.colorIndex) } }

    /**
     * Room's calls block, so they run on the IO dispatcher, off the caller's thread.
     */
    suspend fun save(session: Session) = withContext(Dispatchers.IO) { sessionStore.add(session) }

    /**
     * The `id` argument replaces the item's own id, so the row with that id is the one written.
     */
    suspend fun update(id: Long, item: Item) = withContext(Dispatchers.IO) { sessionStore.update(item.copy(id = id).toRecord()) }

    /** Moves the sessions of the given labels, or of all labels when none is given, to [label]. */
    suspend fun relabel(labels: List<String>, label: String) = withContext(Dispatchers.IO) {
        // An empty list relabels every session, because `IN ()` would change none.
        if (labels.isEmpty()) sessionStore.relabelAll(label) else sessionStore.relabel(labels, label)
    }

    suspend fun delete(id: Long) = withContext(Dispatchers.IO) { sessionStore.delete(id) }
}
