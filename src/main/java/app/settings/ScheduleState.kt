package app.settings

/** The chosen notification sound, as the settings keep it (JSON). */
typealias ScheduleState = data.ScheduleState
