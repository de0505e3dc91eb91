/*
 * Collects recordingSource.recordings through Q1.d_2 wrapping an UpdateStateAction of kind 1.
 */
package app.calendar

suspend fun refreshSessions(
    viewModel: WeekViewModel,
) {
    viewModel.recordingSource.recordings.collect(Q1.d_2(UpdateStateAction(viewModel, 1), 27))
}
