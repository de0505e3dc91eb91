package app.model

/** What a statistics chart counts: minutes of work or number of sessions. */
enum class WeekSettingRef { TIME, SESSIONS }
