package model

/** Which home updates a collector asks for: all of them, or only those while the timer runs. */
data class UpdateRequest(val enabledOnly: Boolean)
