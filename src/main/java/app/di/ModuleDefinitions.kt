/*
 * Bundles Koin definitions and small two-argument helpers into one function type, with the arity
 * picking the branch that invoke runs. Definition branches take the resolving Scope as p1 and
 * build the preferences data store, the ordered TimerEventListener list, the database,
 * TimerManager and MainViewModel. Comparison branches return true when the named fields of old p1
 * and new p2 are equal, ignoring other fields. The remaining branches extract keys or pairs, parse
 * a license from JSON, or act as fold steps over coroutine context elements.
 */
package app.di

import app.calendar.ChartUiState
import app.calendar.ScheduleState
import app.chart.ChartScrollState
import app.chart.ChartSeriesResult
import app.data.LocalDataRepository
import app.koin.ScopeLambda
import app.main.MainStateProvider
import app.main.MainViewModel
import app.settings.AppSettings
import app.settings.SettingsRepository
import app.timer.TimeProvider
import app.timer.TimerEventListener
import app.timer.TimerManager
import app.timer.TimerRuntimeState
import app.timer.TimerStore
import app.ui.list.ListItem
import app.ui.list.id
import app.chart.expanded
import app.chart.offset
import x6.a
import androidx.compose.runtime.Composer
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.scope.Scope
import org.koin.core.qualifier.StringQualifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import androidx.room.RoomDatabase
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import co.touchlab.kermit.Logger
import org.koin.core.parameter.parametersOf
import androidx.compose.ui.input.pointer.PointerInputChange
import com.mikepenz.aboutlibraries.entity.License

import kotlin.coroutines.CoroutineContext

import org.json.JSONObject

/**
 * marker is never stored or read; only arity selects behaviour.
 */
class ModuleDefinitions(@JvmField val arity: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?, Any?) -> Any? {

    /**
     * The Int argument is ignored; instances from this overload always run the branch for 26.
     */
    constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(26, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (arity) {
            0 -> {
                // Preferences data store on an IO scope with a supervisor job
                val scope = p1 as Scope
                val contextLambda = ScopeLambda(11, scope)
                val dataStoreModule = DataStoreModule.module
                // Path production is chained: storageProducer wraps pathProducer, which wraps
                // pathLambda, which wraps contextLambda holding the scope.
                val pathLambda = ScopeLambda(9, contextLambda)
                val migrations = emptyList<Any?>()
                val defaultDispatcher = Dispatchers.Default
                val ioDispatcher = Dispatchers.IO
                // A SupervisorJob keeps one failed child coroutine from cancelling the store's
                // other work in this scope.
                val supervisorJob = SupervisorJob()
                val dataStoreScope = CoroutineScope(ioDispatcher + supervisorJob)
                val pathProducer = A.K_2(7, pathLambda)
                val serializer = B1.f_2.e
                val fileSystem = FileSystem.SYSTEM
                val storageProducer = A.K_2(6, pathProducer)
                val storage = B1.f_2(fileSystem, storageProducer)
                val corruptionHandler = N3.g_2()
                val initializers = listOf(z1.d_2(migrations, null))
                val dataStore = z1.N(storage, initializers, corruptionHandler, dataStoreScope)
                val preferencesDataStore = D1.d_2(dataStore)
                D1.d_2(preferencesDataStore)
            }
            1 -> {
                val scope = p1 as Scope
                // Resolves four listeners by string qualifier, and the list keeps this order.
                listOf(
                    scope.a(TimerEventListener::class, null, StringQualifier("TimerServiceHandler")) as TimerEventListener,
                    scope.a(TimerEventListener::class, null, StringQualifier("AlarmManagerHandler")) as TimerEventListener,
                    scope.a(TimerEventListener::class, null, StringQualifier("SoundAndVibrationPlayer")) as TimerEventListener,
                    scope.a(TimerEventListener::class, null, StringQualifier("SessionResetHandler")) as TimerEventListener
                )
            }
            2 -> {
                // The generic cast is unchecked, so a builder registered for another database type
                // only fails where the result is used as ProductivityDatabase.
                val scope = p1 as Scope
                (scope.a(RoomDatabase.Builder::class, null, null) as RoomDatabase.Builder<ProductivityDatabase>).build()
            }
            3 -> {
                val scope = p1 as Scope
                val repository = scope.a(LocalDataRepository::class, null, null) as LocalDataRepository
                val settingsRepository = scope.a(SettingsRepository::class, null, null) as SettingsRepository
                // List is resolved by type alone, so this gets whichever List definition the scope
                // holds, such as the listener list from branch 1.
                @Suppress("UNCHECKED_CAST")
                val listeners = scope.a(List::class, null, null) as List<TimerEventListener>
                val timeProvider = scope.a(TimeProvider::class, null, null) as TimeProvider
                val timerStore = scope.a(TimerStore::class, null, null) as TimerStore
                val tagParameters = arrayOf<Any?>("TimerManager")
                // If the Logger definition is DefinitionFunction's branch 0, this single parameter
                // becomes the logger's tag.
                val logger = scope.a(Logger::class, parametersOf(*tagParameters), null) as Logger
                // Both TimerManager and MainViewModel take the CoroutineScope registered under
                // io_scope.
                val ioScope = scope.a(CoroutineScope::class, null, StringQualifier("io_scope")) as CoroutineScope
                TimerManager(repository, settingsRepository, listeners, timeProvider, timerStore, logger, ioScope)
            }
            4 -> {
                val scope = p1 as Scope
                val stateProvider = scope.a(MainStateProvider::class, null, null) as MainStateProvider
                val settingsRepository = scope.a(SettingsRepository::class, null, null) as SettingsRepository
                val ioScope = scope.a(CoroutineScope::class, null, StringQualifier("io_scope")) as CoroutineScope
                MainViewModel(stateProvider, settingsRepository, ioScope)
            }
            5 -> {
                val old = p1 as AppSettings
                val new = p2 as AppSettings
                // Equal uiSettings count as unchanged whatever else differs; branch 7 performs the
                // same check.
                old.uiSettings == new.uiSettings
            }
            6 -> {
                // p1 is not read; the item's id is returned.
                val item = p2 as ListItem
                item.id
            }
            7 -> {
                val old = p1 as AppSettings
                val new = p2 as AppSettings
                old.uiSettings == new.uiSettings
            }
            8 -> {
                val change = p1 as PointerInputChange
                // This branch only consumes the change; p2 is not read and Unit is returned.
                change.consume()
                Unit
            }
            9 -> {
                val old = p1 as AppSettings
                val new = p2 as AppSettings
                old.labelName == new.labelName && old.timerStyle == new.timerStyle &&
                    old.workdayStart == new.workdayStart && old.firstDayOfWeek == new.firstDayOfWeek
            }
            10 -> {
                val old = p1 as AppSettings
                val new = p2 as AppSettings
                old.isPro == new.isPro
            }
            11 -> {
                val old = p1 as AppSettings
                val new = p2 as AppSettings
                // The result is true only when keepScreenOn, the six timer style fields and
                // fullscreenMode all match; a change in fontSize alone gives false.
                var same = false
                if (old.keepScreenOn == new.keepScreenOn) {
                    val oldStyle = old.timerStyle
                    val newStyle = new.timerStyle
                    if (oldStyle.minimalist == newStyle.minimalist && oldStyle.fontWeight == newStyle.fontWeight &&
                        oldStyle.fontSize == newStyle.fontSize && oldStyle.showSeconds == newStyle.showSeconds &&
                        oldStyle.showStatus == newStyle.showStatus && oldStyle.showStreak == newStyle.showStreak &&
                        old.fullscreenMode == new.fullscreenMode
                    ) {
                        same = true
                    }
                }
                same
            }
            12 -> {
                val old = p1 as TimerRuntimeState
                val new = p2 as TimerRuntimeState
                // Only state and type are compared, so changes limited to other fields count as
                // equal.
                old.state == new.state && old.type == new.type
            }
            // Unwraps a Boolean; a null or non-Boolean p1 fails at the cast.
            13 -> p1 as Boolean
            // CoroutineContext.plus replaces any element already held under the same key, so this
            // step rebuilds a context one element at a time; branch 15 is identical.
            14 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            15 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            16 -> {
                val old = p1 as AppSettings
                val new = p2 as AppSettings
                old.timeProfile.type == new.timeProfile.type && old.autoStartBreak == new.autoStartBreak &&
                    old.isPro == new.isPro
            }
            17 -> {
                val old = p1 as ChartUiState
                val new = p2 as ChartUiState
                old.entries == new.entries && old.type == new.type && old.rangeStart == new.rangeStart &&
                    old.rangeEnd == new.rangeEnd
            }
            18 -> {
                val old = p1 as ScheduleState
                val new = p2 as ScheduleState
                old.items == new.items
            }
            19 -> {
                val old = p1 as AppSettings
                val new = p2 as AppSettings
                old.autoStartBreak == new.autoStartBreak && old.isPro == new.isPro
            }
            20 -> {
                val old = p1 as ScheduleState
                val new = p2 as ScheduleState
                old.items == new.items
            }
            21 -> {
                val json = p1 as JSONObject
                val key = p2 as String
                // name is required, so getString throws JSONException when it is absent, while the
                // other fields use optString, which returns a default instead of throwing. p2 is
                // passed last to License.
                val name = json.getString("name")
                val url = json.optString("url")
                val year = json.optString("year")
                val spdxId = json.optString("spdxId")
                val content = json.optString("content")
                License(name, url, year, spdxId, content, key)
            }
            22 -> {
                // p1 is not read; the pair holds the offset state's current float and expanded,
                // and branch 23 does the same for ChartScrollState.
                val state = p2 as ChartSeriesResult
                val offset = state.offset.floatValue
                val expanded = state.expanded
                Pair(offset, expanded)
            }
            23 -> {
                val state = p2 as ChartScrollState
                val offset = state.offset.floatValue
                val expanded = state.expanded
                Pair(offset, expanded)
            }
            24 -> p1 == p2
            // Increments p1, so 3 gives 4; p2 is not read.
            25 -> (p1 as Int) + 1
            26 -> {
                // Calls i6.d_2.P with the composer from p1; p2 is not read.
                i6.d_2.P(p1 as Composer, T.d_2.Y(1))
                Unit
            }
            27 -> {
                val element = p2 as CoroutineContext.Element
                // This fold step counts thread context elements starting from 0. The first one
                // replaces the 0 with the element itself, and each later one counts a non-Int
                // accumulator as 1 and adds one. Over A, B and C this gives A, then 2, then 3, so
                // a single element yields the element and several yield their count.
                var result = p1
                if (element is ThreadContextElement<*>) {
                    val count = p1 as? Int
                    val value = count ?: 1
                    result = if (value == 0) element else value + 1
                }
                result
            }
            28 -> {
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // This fold step keeps the first ThreadContextElement found, and otherwise takes
                // the current element if it is one.
                if (found != null) {
                    found
                } else if (element is ThreadContextElement<*>) {
                    element
                } else {
                    null
                }
            }
            else -> {
                // Stores each thread context element with the value it replaced
                val threadState = p1 as y5.w_2
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // updateThreadContext is called with threadState.a and returns the previous
                    // thread state, which is stored in b at the same index as the element in c.
                    val oldValue = element.updateThreadContext(threadState.a)
                    val index = threadState.d
                    threadState.b[index] = oldValue
                    // d is the next free slot, and the arrays need room for every thread context
                    // element, since writing past their length throws.
                    threadState.d = 1 + index
                    threadState.c[index] = element
                }
                threadState
            }
        }
    }
}
