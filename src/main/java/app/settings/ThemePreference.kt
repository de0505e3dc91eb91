package app.settings

import java.time.DayOfWeek

/** The app's theme. */
enum class ThemePreference { SYSTEM, LIGHT, DARK }

/** A week's first day as the settings keep it: the ISO day number (Monday is 1). */
fun DayOfWeek.toSettingsDay() = value
