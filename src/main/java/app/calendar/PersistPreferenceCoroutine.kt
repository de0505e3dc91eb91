/*
 * Stores the current state's activity, updating it by its id when an original activity with an id
 * exists and saving a new record otherwise, then sets the settings flag to true.
 */
package app.calendar

import kotlinx.coroutines.CoroutineScope

class PersistPreferenceCoroutine(private val callback: WeekViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = callback.flow.value.activity
        val originalActivity = callback.flow.value.originalActivity
        val originalId = originalActivity?.id
        
        if (originalId != null) {
            callback.repository.update(activity.id, activity)
        } else {
            callback.repository.save(activity.toRecord())
        }
        callback.settings.setFlag(true)
    }
}
