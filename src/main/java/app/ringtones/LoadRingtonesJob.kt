/*
 * Reads notification sounds from a RingtoneManager cursor into ScheduleState entries and publishes
 * them as the view model's ringtone set.
 */
package app.ringtones

import android.app.Activity
import android.media.RingtoneManager
import data.ScheduleState
import kotlinx.coroutines.flow.update

suspend fun loadRingtonesJob(
    activity: Activity,
    viewModel: RingtoneViewModel,
) {
    val ringtoneManager = RingtoneManager(activity).apply { setType(RingtoneManager.TYPE_NOTIFICATION) }
    val cursor = ringtoneManager.cursor
    // A set is used, so equal entries read twice are kept once.
    val ringtones = mutableSetOf<ScheduleState>()
    while (cursor.moveToNext()) {
        val id = cursor.getString(RingtoneManager.ID_COLUMN_INDEX)
        val audioPath = cursor.getString(RingtoneManager.URI_COLUMN_INDEX)
        val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX)
        // The URI column and the id are joined with a slash, so base U and id 7 give U/7.
        val ringtone = ScheduleState(title, 4, "$audioPath/$id")
        ringtones.add(ringtone)
    }
    viewModel.mutableRingtones
        .update { ringtones }
}
