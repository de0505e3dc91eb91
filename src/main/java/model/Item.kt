package model

import entity.Session

/** A session as the statistics editor shows it: when it ended, how long it ran, its label and notes. */
data class Item(
    val id: Long = 0,
    val timeMillis: Long,
    val duration: Long,
    val label: String,
    val note: String = "",
    val completed: Boolean = true,
) {
    val title get() = label

    /**
     * Positional arguments: their order must match Session's parameters (id, label, time,
     * duration, completed, note).
     */
    fun toRecord() = Session(id, label, timeMillis, duration, completed, note)
}
