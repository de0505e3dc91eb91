package data

import kotlinx.serialization.Serializable

/** A notification sound: its name, its kind and where it is found. */
@Serializable
data class ScheduleState(val name: String, val type: Int, val uri: String)
