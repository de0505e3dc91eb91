/*
 * Suspends while the repository saves the given schedule state entry.
 */
package app.ringtones

import data.ScheduleState

suspend fun saveRingtoneJob(
    viewModel: RingtoneViewModel,
    state: ScheduleState,
) {
    viewModel.repository.save(state)
}
