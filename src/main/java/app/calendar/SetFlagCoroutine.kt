/*
 * Works like ResetFlagCoroutine but builds SetFlagCoroutineHelper with 1 instead of 0, then hands
 * it to the settings update.
 */
package app.calendar

import app.model.WeekSettingRef
import kotlinx.coroutines.CoroutineScope

class SetFlagCoroutine(private val callback: WeekViewModel, private val day: WeekSettingRef) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val action = SetFlagCoroutineHelper(day, 1)
        callback.settings.update(action)
    }
}
