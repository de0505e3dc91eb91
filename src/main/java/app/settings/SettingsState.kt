package app.settings

import java.time.DayOfWeek

/** The settings screen's state: the stored preferences it shows. */
data class SettingsState(val preferences: SettingsPreferences = SettingsPreferences())

/**
 * Holds only the productivity group; with every default, completed sessions stay hidden until the
 * show_completed key is stored as true.
 */
data class SettingsPreferences(val productivity: ProductivityPreferences = ProductivityPreferences())

/** Productivity preferences: whether completed sessions are shown. */
data class ProductivityPreferences(val showCompleted: Boolean = false)

/** The reminder days (settings day numbers) and the week's first day, as the reminder picker reads them. */
data class DaySettings(val productivityReminder: ProductivityReminder, val weekStart: Int)

/** The productivity reminder: its days (settings day numbers) and its time (second of the day). */
data class ProductivityReminder(val days: List<Int>, val time: Int)

/** The day of week of a settings day number (the ISO number, Monday is 1). */
fun Int.toDayOfWeek(): DayOfWeek = DayOfWeek.of(this)

/** The settings page's state: the stored settings and the notification permission's state. */
data class SettingsUiState(
    val settings: AppSettings = AppSettings(),
    val notificationPermissionState: data.PermissionState = data.PermissionState.NOT_ASKED,
)
