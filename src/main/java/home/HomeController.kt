package home

import app.timer.TimerManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import model.UpdateRequest
import regionpicker.Region
import regionpicker.RegionSelectionListener
import timerstate.TimerPhase

/**
 * Runs the home screen: the timer's home state (started, paused, finished, reset, each told to the
 * timer manager, which times and stores the session), the screen's behaviour, full screen, and the
 * regions that a drag can pick now.
 */
class HomeController(val timerManager: TimerManager) : RegionSelectionListener {
    /**
     * index counts the sessions finished, and enabled means the timer runs.
     */
    val state = MutableStateFlow(HomeState())
    val uiState = MutableStateFlow(HomeUiState())
    val fullScreen = MutableStateFlow(false)

    /** The regions a drag can pick in the given state: start and pause always, finish and reset only while the timer runs. */
    fun regions(state: HomeState) = if (state.enabled) Region.entries.toList() else listOf(Region.START_PAUSE)

    fun toggleFullScreen() {
        fullScreen.value = !fullScreen.value
    }

    fun toggle() {
        // The new state is set before the manager is told, so collectors see the change as start
        // or pause is called.
        val running = !state.value.enabled
        state.value = state.value.copy(enabled = running)
        if (running) timerManager.start() else timerManager.pause()
    }

    /** Finishes the session; a finished break does not count toward the day's sessions. */
    fun finish() {
        // The phase is read before finish(), so it is the phase of the session that is ending. A
        // focus session adds 1: index 2 becomes 3, and after a break it stays 2.
        val counted = if (timerManager.state.value.phase == TimerPhase.BREAK) 0 else 1
        // Finishing also stops, because the new state has enabled false.
        state.value = HomeState(state.value.index + counted, false)
        timerManager.finish()
    }

    fun reset() {
        state.value = state.value.copy(enabled = false)
        timerManager.reset()
    }

    /** The finished-session sheet's two ways on: start the next session (the other phase), or reset; either may add the idle minutes. */
    fun startNext(addIdleMinutes: Boolean) {
        // The idle minutes are added before the next session starts.
        if (addIdleMinutes) timerManager.addIdleMinutes()
        // This only toggles while stopped, so a running timer is never paused here.
        if (!state.value.enabled) toggle()
    }

    fun reset(addIdleMinutes: Boolean) {
        if (addIdleMinutes) timerManager.addIdleMinutes()
        reset()
    }

    fun updateNotes(notes: String) = timerManager.updateNotes(notes)

    fun exitFullScreen() {
        fullScreen.value = false
    }

    /**
     * The cast throws for anything but a Region. The when is exhaustive, so a new Region needs a
     * branch here.
     */
    override fun onRegionSelected(region: Any?) = when (region as Region) {
        Region.START_PAUSE -> toggle()
        Region.FINISH -> finish()
        Region.RESET -> reset()
    }

    /** The home updates that the request asks for, as a flow (its block is ScopedRunner). */
    @Suppress("UNCHECKED_CAST")
    fun updates(request: UpdateRequest): Flow<Any?> = flow(ScopedRunner(this, request, null) as suspend FlowCollector<Any?>.() -> Unit)

    companion object {
        /** Emits the controller's states (only the running ones when asked) into the collector; called with an explicit continuation. */
        fun emitUpdates(controller: HomeController, collector: FlowCollector<Any?>, request: UpdateRequest, continuation: Continuation<Any?>): Any? =
            (suspend {
                // The state flow never completes, so this keeps emitting until the caller is
                // cancelled. filter passes on only the running states.
                collector.emitAll(if (request.enabledOnly) controller.state.filter { it.enabled } else controller.state)
            }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
