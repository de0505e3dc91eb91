package J3

/**
 * datatransport `SQLiteEventStore.cleanUp`'s transaction lambda: with the store and the age
 * threshold, it passes the events older than it on and deletes them, returning the count.
 */
class e_2(private val store: h_2, private val threshold: Long) : (Any?) -> Any? {
    /**
     * The arguments follow the lambda's declared order: threshold first, then the database.
     */
    override fun invoke(db: Any?): Any? = h_2.call(store.store, "lambda\$cleanUp\$12", arrayOf(threshold, db))
}
