package app.timer

import app.data.LocalDataRepository
import app.settings.SettingsRepository
import co.touchlab.kermit.Logger
import entity.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.Item
import timerstate.TimerPhase

/**
 * Runs the timer: keeps its state in the store and tells every listener of each change. It times
 * the session on the time provider's clock (pauses keep the time run so far) and stores a finished
 * session, with the active label, through the repository; notes and idle minutes then go onto it.
 * A start from rest is focus, a start after a finish the other phase; a finished break is not stored.
 */
class TimerManager(
    val localDataRepository: LocalDataRepository,
    val settingsRepository: SettingsRepository,
    val listeners: List<TimerEventListener>,
    val timeProvider: TimeProvider,
    val timerStore: TimerStore,
    val logger: Logger,
    val ioScope: CoroutineScope,
) {
    val state get() = timerStore.state

    /** Time run before the current run, and when the current run began. */
    private var ranMillis = 0L
    private var runStart = 0L

    /** When the last session finished (time provider's clock), its phase, and that session once stored. */
    var finishedAt = 0L
        private set
    var finishedPhase = TimerPhase.FOCUS
        private set
    private var finished: Deferred<Session>? = null
    private val writes = Mutex()

    fun update(state: TimerRuntimeState) {
        logger.d { "timer $state" }
        timerStore.state.value = state
        // The store is set before listeners run, so a listener reading state sees the new value; a
        // listener that throws stops the ones after it.
        listeners.forEach { it.onEvent(state) }
    }

    private fun update(timerState: TimerState) = update(state.value.copy(state = timerState))

    fun start() {
        val from = state.value
        // Only a resume from pause keeps the time run; from rest or a finish the count starts from
        // zero.
        if (from.state != TimerState.PAUSED) ranMillis = 0
        runStart = timeProvider.elapsedRealtime()
        // After a finished focus the next start is a break, after a finished break it is focus;
        // from rest or pause the phase stays.
        val phase = if (from.state != TimerState.FINISHED) from.phase else if (from.phase == TimerPhase.FOCUS) TimerPhase.BREAK else TimerPhase.FOCUS
        update(from.copy(state = TimerState.RUNNING, phase = phase))
    }

    fun pause() {
        // Adds this run's length: 120000 ms run before, running from 500000 to 560000, gives
        // 180000.
        ranMillis += timeProvider.elapsedRealtime() - runStart
        update(TimerState.PAUSED)
    }

    /** Stores a focus session with its end, the whole minutes it ran and the active label. */
    fun finish() {
        // Finishing from a pause adds nothing, since ranMillis already holds the time up to the
        // pause.
        if (state.value.state == TimerState.RUNNING) ranMillis += timeProvider.elapsedRealtime() - runStart
        finishedAt = timeProvider.elapsedRealtime()
        finishedPhase = state.value.phase
        // Whole minutes, rounded down: 179999 ms stores 2.
        val session = Session(0, "", timeProvider.now(), ranMillis / 60_000, true, "")
        ranMillis = 0
        // The sessions table cannot tell a break from work, so a break is not stored.
        finished = if (finishedPhase == TimerPhase.BREAK) null else ioScope.async {
            session.category = settingsRepository.settings.first().labelName
            // save returns the new row id, which later edits use to update the same row.
            session.id = localDataRepository.save(session)
            session
        }
        // Listeners hear of the finish as soon as the save starts, before it ends.
        update(TimerState.FINISHED)
    }

    fun reset() {
        // finished is kept, so notes and idle minutes still go to the last stored session after a
        // reset.
        ranMillis = 0
        update(state.value.copy(state = TimerState.RESET, phase = TimerPhase.FOCUS))
    }

    fun updateNotes(notes: String) = edit { it.note = notes }

    /** Adds the minutes idled since the finish to the finished session. */
    fun addIdleMinutes() {
        // Measured on the boot clock from the finish: 150000 ms since then adds 2 minutes.
        val idle = (timeProvider.elapsedRealtime() - finishedAt) / 60_000
        edit { it.durationMinutes += idle }
    }

    private fun edit(change: (Session) -> Unit) {
        // With no stored session, as before any finish or after a break, the edit is dropped.
        val stored = finished ?: return
        ioScope.launch {
            // One edit at a time; await makes each wait for the save, so no update runs before the
            // row exists.
            writes.withLock {
                val session = stored.await().also(change)
                localDataRepository.update(session.id, Item(session.id, session.endTime, session.durationMinutes, session.category, session.note, session.completed))
            }
        }
    }
}
