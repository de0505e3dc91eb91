package settings

import kotlinx.serialization.Serializable

/** The preferences-backed settings that `StateMachineCollector` case 10 builds; `label` is the pause value's label. */
data class AppSettings(
    val hidePaywall: Boolean,
    val privacyPermissionGranted: Boolean,
    val morningTimeOfDay: MorningTimeOfDay,
    val eveningTimeOfDay: EveningTimeOfDay,
    val autoDisableFilter: AutoDisableFilter,
    val wakeUpHour: Int,
    val firstWeekday: Int,
    val calendarSelectedPattern: String,
    val calendarUnselectedPattern: String,
    val blurPasswordsInOverlay: Boolean,
    val activeDays: Set<ActiveDay>,
    val minMonthsAtSite: Int,
    val dontAskShowTutorialAgain: Boolean,
    val blurHistoryUrlsInOverlay: Boolean,
    val showPasswordIndicators: Boolean,
    val disableHistoryPassThru: Boolean,
    val pauseValue: String,
    val pauseValueUnit: PauseValueUnit,
    val emergencySessionDuration: EmergencySessionDuration,
    val dataRetentionPeriod: DataRetentionPeriod,
    val emergencySessionDailyLimit: Long,
    val bedtimeTimeOfDay: BedtimeTimeOfDay,
    val usageAccessGranted: UsageAccess,
    val morningAutoDisableRevertEnabled: Boolean,
    val afternoonAutoDisableRevertEnabled: Boolean,
    val achievementCelebrationsEnabled: Boolean,
    val eveningAutoDisableRevertEnabled: Boolean,
) {
    /**
     * This alias of pauseValue has no preference key of its own.
     */
    val label: String get() = pauseValue
}

/** Settings stored as JSON strings; the code names no fields of theirs. */
@Serializable
class MorningTimeOfDay

/**
 * With no properties, each of these classes encodes as {}.
 */
@Serializable
class EveningTimeOfDay

@Serializable
class BedtimeTimeOfDay

@Serializable
class AutoDisableFilter

@Serializable
class UsageAccess

@Serializable
class PauseValueUnit

@Serializable
class EmergencySessionDuration

/** A day on which the settings are active, stored as a JSON set. */
@Serializable
enum class ActiveDay { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }

/** How long data is kept, stored by name; `NOT_ASKED` until the user chooses. */
enum class DataRetentionPeriod {
    /**
     * This is the only entry, so byValue holds just "NOT_ASKED".
     */
    NOT_ASKED;

    companion object {
        /**
         * byValue["NOT_ASKED"] gives NOT_ASKED. Any other stored string gives null, so readers
         * need a fallback.
         */
        val byValue = entries.associateBy { it.name }
    }
}
