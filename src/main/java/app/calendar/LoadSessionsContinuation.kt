/*
 * Collects the entry repository flow, applying each emission through UpdateStateAction kind 0.
 */
package app.calendar

suspend fun loadSessions(
    viewModel: WeekViewModel,
) {
    viewModel.entryRepository.entries().collect(UpdateStateAction(viewModel, 0))
}
