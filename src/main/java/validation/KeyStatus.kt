package validation

/** Whether an entry is left out of a key filter: skipped or excluded. */
data class KeyStatus(val isSkipped: Boolean, val isExcluded: Boolean)
