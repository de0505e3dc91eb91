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

/**
 * Runs the timer: keeps its state in the store and tells every listener of each change. It times
 * the session on the time provider's clock (pauses keep the time run so far) and stores a finished
 * session, with the active label, through the repository; notes and idle minutes then go onto it.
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

    /** When the last session finished (time provider's clock), and that session once stored. */
    var finishedAt = 0L
        private set
    private var finished: Deferred<Session>? = null
    private val writes = Mutex()

    fun update(state: TimerRuntimeState) {
        logger.d { "timer $state" }
        timerStore.state.value = state
        listeners.forEach { it.onEvent(state) }
    }

    private fun update(timerState: TimerState) = update(state.value.copy(state = timerState))

    fun start() {
        if (state.value.state != TimerState.PAUSED) ranMillis = 0
        runStart = timeProvider.elapsedRealtime()
        update(TimerState.RUNNING)
    }

    fun pause() {
        ranMillis += timeProvider.elapsedRealtime() - runStart
        update(TimerState.PAUSED)
    }

    /** Stores the session with its end, the whole minutes it ran and the active label. */
    fun finish() {
        if (state.value.state == TimerState.RUNNING) ranMillis += timeProvider.elapsedRealtime() - runStart
        finishedAt = timeProvider.elapsedRealtime()
        val session = Session(0, "", timeProvider.now(), ranMillis / 60_000, true, "")
        ranMillis = 0
        finished = ioScope.async {
            session.category = settingsRepository.settings.first().labelName
            session.id = localDataRepository.save(session)
            session
        }
        update(TimerState.FINISHED)
    }

    fun reset() {
        ranMillis = 0
        update(TimerState.RESET)
    }

    fun updateNotes(notes: String) = edit { it.note = notes }

    /** Adds the minutes idled since the finish to the finished session. */
    fun addIdleMinutes() {
        val idle = (timeProvider.elapsedRealtime() - finishedAt) / 60_000
        edit { it.durationMinutes += idle }
    }

    private fun edit(change: (Session) -> Unit) {
        val stored = finished ?: return
        ioScope.launch {
            writes.withLock {
                val session = stored.await().also(change)
                localDataRepository.update(session.id, Item(session.id, session.endTime, session.durationMinutes, session.category, session.note, session.completed))
            }
        }
    }
}
