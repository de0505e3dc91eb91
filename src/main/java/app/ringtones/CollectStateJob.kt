/*
 * Mirrors the repository's saved ringtones into the view model's selected-set state.
 */
package app.ringtones

import kotlinx.coroutines.flow.update

suspend fun collectStateJob(viewModel: RingtoneViewModel) {
    viewModel.repository.savedRingtones.collect { saved -> viewModel.mutableSelected.update { saved } }
}
