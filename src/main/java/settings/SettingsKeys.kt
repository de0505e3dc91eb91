/*
 * Holds the DataStore preference keys for the settings: one typed key for each AppSettings field,
 * named exactly after that field. Booleans, ints and the Long daily limit use their native key
 * types. The @Serializable classes, the ActiveDay set and the DataRetentionPeriod enum are all
 * kept as strings.
 */
package settings

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference keys of [AppSettings], one per field; the @Serializable ones hold JSON strings. */
object SettingsKeys {
    /**
     * A key's name is the identifier written to storage, so renaming one leaves the values saved
     * earlier under the old name unread.
     */
    val hidePaywall = booleanPreferencesKey("hidePaywall")
    val privacyPermissionGranted = booleanPreferencesKey("privacyPermissionGranted")
    /**
     * Holds the JSON text of a MorningTimeOfDay. The evening and bedtime keys below follow the
     * same scheme.
     */
    val morningTimeOfDay = stringPreferencesKey("morningTimeOfDay")
    val eveningTimeOfDay = stringPreferencesKey("eveningTimeOfDay")
    val bedtimeTimeOfDay = stringPreferencesKey("bedtimeTimeOfDay")
    /**
     * Holds a JSON UsageAccess object, not a boolean.
     */
    val usageAccessGranted = stringPreferencesKey("usageAccessGranted")
    val autoDisableFilter = stringPreferencesKey("autoDisableFilter")
    val wakeUpHour = intPreferencesKey("wakeUpHour")
    val firstWeekday = intPreferencesKey("firstWeekday")
    val calendarSelectedPattern = stringPreferencesKey("calendarSelectedPattern")
    val calendarUnselectedPattern = stringPreferencesKey("calendarUnselectedPattern")
    /**
     * The whole Set<ActiveDay> is stored as one JSON string, for example ["MONDAY","FRIDAY"].
     */
    val activeDays = stringPreferencesKey("activeDays")
    val minMonthsAtSite = intPreferencesKey("minMonthsAtSite")
    val dontAskShowTutorialAgain = booleanPreferencesKey("dontAskShowTutorialAgain")
    val blurPasswordsInOverlay = booleanPreferencesKey("blurPasswordsInOverlay")
    val blurHistoryUrlsInOverlay = booleanPreferencesKey("blurHistoryUrlsInOverlay")
    val showPasswordIndicators = booleanPreferencesKey("showPasswordIndicators")
    val disableHistoryPassThru = booleanPreferencesKey("disableHistoryPassThru")
    /**
     * Stored as plain text. AppSettings.label returns it unchanged.
     */
    val pauseValue = stringPreferencesKey("pauseValue")
    val pauseValueUnit = stringPreferencesKey("pauseValueUnit")
    val emergencySessionDuration = stringPreferencesKey("emergencySessionDuration")
    /**
     * Stores the enum's name, which DataRetentionPeriod.byValue maps back; NOT_ASKED is the only
     * entry.
     */
    val dataRetentionPeriod = stringPreferencesKey("dataRetentionPeriod")
    /**
     * The only Long key, matching the Long field.
     */
    val emergencySessionDailyLimit = longPreferencesKey("emergencySessionDailyLimit")
    val morningAutoDisableRevertEnabled = booleanPreferencesKey("morningAutoDisableRevertEnabled")
    val afternoonAutoDisableRevertEnabled = booleanPreferencesKey("afternoonAutoDisableRevertEnabled")
    val achievementCelebrationsEnabled = booleanPreferencesKey("achievementCelebrationsEnabled")
    val eveningAutoDisableRevertEnabled = booleanPreferencesKey("eveningAutoDisableRevertEnabled")
}
