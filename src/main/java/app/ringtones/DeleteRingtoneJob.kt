/*
 * Suspends while the repository deletes the given schedule state entry.
 */
package app.ringtones

import data.ScheduleState

suspend fun deleteRingtoneJob(
    viewModel: RingtoneViewModel,
    state: ScheduleState,
) {
    viewModel.repository.delete(state)
}
