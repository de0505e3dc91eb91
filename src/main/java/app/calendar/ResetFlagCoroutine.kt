/*
 * When run, builds SetFlagCoroutineHelper from the setting reference and 0 and hands it to the
 * view model's settings update.
 */
package app.calendar

import app.model.WeekSettingRef
import kotlinx.coroutines.CoroutineScope

class ResetFlagCoroutine(private val callback: WeekViewModel, private val day: WeekSettingRef) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val action = SetFlagCoroutineHelper(day, 0)
        callback.settings.update(action)
    }
}
