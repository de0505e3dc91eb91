package model

/** The entry type picked in the settings. */
data class TypeSelection(val type: EntryType = EntryType.ALL_SESSIONS)
