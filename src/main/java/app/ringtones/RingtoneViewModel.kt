/*
 * Holds the ringtone set and the selected set as mutable state flows and exposes read-only views
 * of each. On creation it starts mirroring the repository's saved ringtones into the selected set
 * for as long as the view model lives.
 */
package app.ringtones

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.RingtoneRepository
import data.ScheduleState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RingtoneViewModel(
    val repository: RingtoneRepository,
) : ViewModel() {
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO

    val mutableRingtones = MutableStateFlow<Set<ScheduleState>>(emptySet())

    val ringtones = mutableRingtones.asStateFlow()

    val mutableSelected = MutableStateFlow<Set<ScheduleState>>(emptySet())

    val selected = mutableSelected.asStateFlow()

    /**
     * Collection runs in viewModelScope until the view model is cleared; selected stays empty
     * until the repository's first emission.
     */
    init {
        viewModelScope.launch {
            collectStateJob(this@RingtoneViewModel)
        }
    }
}
