package model

/** Which sessions a list shows. */
enum class EntryType {
    ALL_SESSIONS, WORK, BREAK;

    companion object {
        /**
         * ALL follows declaration order, so reordering the constants reorders ALL.
         */
        val ALL = entries
    }
}
