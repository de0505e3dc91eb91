package app.settings

/** The app's settings, as the settings store keeps them. */
data class AppSettings(
    val uiSettings: UiSettings = UiSettings(),
    val labelName: String = DEFAULT_LABEL_NAME,
    val timerStyle: TimerStyle = TimerStyle(),
    val workdayStart: Int = 0,
    val firstDayOfWeek: Int = 1,
    val isPro: Boolean = false,
    val keepScreenOn: Boolean = true,
    val fullscreenMode: Boolean = false,
    val timeProfile: TimeProfile = TimeProfile(),
    val autoStartBreak: Boolean = false,
    val dndDuringWork: Boolean = false,
) {
    /**
     * The default label is referred to by this fixed key rather than by display text.
     */
    companion object {
        const val DEFAULT_LABEL_NAME = "PRODUCTIVITY_DEFAULT_LABEL"
    }
}

/** How the app looks: the theme chosen by index. */
data class UiSettings(val themePreference: Int = 0)

/** How the timer is drawn. */
data class TimerStyle(
    val minimalist: Boolean = false,
    val fontWeight: Int = 100,
    val fontSize: Float = 1f,
    val showSeconds: Boolean = true,
    val showStatus: Boolean = true,
    val showStreak: Boolean = false,
)

/** How the timer counts: down from a set time or up from zero. */
data class TimeProfile(val type: TimerType = TimerType.COUNTDOWN)

/**
 * COUNTDOWN is the default of TimeProfile.
 */
enum class TimerType { COUNTDOWN, COUNT_UP }
