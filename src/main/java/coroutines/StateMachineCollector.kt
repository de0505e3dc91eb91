/*
 * A single FlowCollector runs one of many behaviours, chosen by the integer fixed at construction,
 * with two untyped slots, target and context, that the chosen branch casts to what it needs. Cases
 * 0–4 and 12 fold Compose interaction events into lists or counters and publish derived state, 5–7
 * pass paging values on, and 8–10 turn settings data into new values before emitting downstream.
 * Cases 13–15 and the fallback are generic operators: they record a downstream error, filter until
 * a predicate fails, capture the first match, and run an action before forwarding. Every cast
 * happens inside emit, so a case number paired with the wrong argument types fails with
 * ClassCastException only when a value arrives.
 */
package coroutines

import androidx.compose.ui.Modifier
import Q.u
import o.a
import o.b
import android.view.View
import l0.a
import l0.f
import androidx.paging.PagingData
import r.e
import P.*
import Q1.a
import R1.a_3
import m0.a
import androidx.paging.LoadType

import android.os.Build
import android.util.Log
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.paging.PagingDataPresenter
import androidx.datastore.preferences.core.Preferences

import java.time.DayOfWeek
import java.util.ArrayList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalTime
import kotlinx.datetime.isoDayNumber
import kotlinx.serialization.builtins.SetSerializer
import settings.ActiveDay
import settings.AppSettings
import settings.AutoDisableFilter
import settings.BedtimeTimeOfDay
import settings.DataRetentionPeriod
import settings.EmergencySessionDuration
import settings.EveningTimeOfDay
import settings.MorningTimeOfDay
import settings.PauseValueUnit
import settings.SettingsKeys
import settings.SettingsRepository
import settings.UsageAccess
import ui.SettingsViewModel

/**
 * Flow collector shared by several collecting call sites; [caseIndex] selects which behaviour runs.
 */
class StateMachineCollector(
    val caseIndex: Int,
    val target: Any?,
    val context: Any?,
) : FlowCollector<Any?> {

    /**
     * Fixes case 15: target is the predicate and context is the ObjectRef that receives the first
     * value the predicate accepts.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(15, predicate, result)

    /**
     * Fixes case 16, which the else branch handles: target is the downstream collector and context
     * is the action run on each value before it is forwarded.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(16, collector, action)

    /**
     * Each branch reinterprets value, target and context on its own, and no state is kept between
     * calls except what those objects hold; any caseIndex without its own branch falls to the else
     * branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val event = value as Interaction
                val buffer = target as MutableObjectList<Any?>
                // Start events are appended, and each end event removes the start object it points
                // to, so the buffer holds only interactions that are still active.
                if (event is HoverInteraction.Enter || event is FocusInteraction.Focus || event is PressInteraction.Press) {
                    buffer.add(event)
                } else when (event) {
                    is HoverInteraction.Exit -> buffer.remove(event.enter)
                    is FocusInteraction.Unfocus -> buffer.remove(event.focus)
                    is PressInteraction.Release -> buffer.remove(event.press)
                    is PressInteraction.Cancel -> buffer.remove(event.press)
                }
                // The bits are 1 for focus, 2 for hover and 4 for press; a focused element that is
                // also pressed yields 1 or 4 = 5.
                var flags = 0
                val snapshot = buffer.a
                // Flags are rebuilt from zero on every event by scanning buffer.a up to buffer.b
                // entries, so a removal clears its bit without any explicit unset.
                for (i in 0 until buffer.b) {
                    flags = when (snapshot[i] as Interaction) {
                        is HoverInteraction.Enter -> flags or 2
                        is FocusInteraction.Focus -> flags or 1
                        is PressInteraction.Press -> flags or 4
                        else -> flags
                    }
                }
                (context as l0_2).a.intValue = flags
            }
            1 -> {
                val value1 = (value as Offset).a
                val result = target as Animatable<Any?, AnimationVector>
                // Both the current and the incoming value must pass i6.a_2.H and differ under
                // Offset.f before the update is launched on the scope instead of being handed
                // straight to result.
                if (i6.a_2.H((result.value as Offset).a) && i6.a_2.H(value1) &&
                    Offset.f((result.value as Offset).a) != Offset.f(value1)
                ) {
                    (context as CoroutineScope).launch(
                        block = J.D_2(result, value1, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // suspendCoroutineUninterceptedOrReturn hands the continuation to result.e, so
                    // emit returns at once if that call returns a value, or stays suspended until
                    // it resumes the continuation.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        result.e(continuation, l0.b_2(value1))
                    }
                }
            }
            2 -> {
                val event = value as Interaction
                val viewModel = target as RememberObserver
                // On Press, the object from P.B_2.a(viewModel.l) is created once and cached in
                // viewModel.m, so later presses reuse it.
                if (event is PressInteraction.Press) {
                    val manager = viewModel.m ?: P.B_2.a(viewModel.l).also { viewModel.m = it }
                    val repository = manager.a(viewModel)
                    repository.b(
                        event, viewModel.h, viewModel.p, viewModel.q,
                        (viewModel.j.value as Color).a, (viewModel.k.value as RippleAlpha).pressedAlpha, viewModel.r
                    )
                    // The press result is kept in viewModel.n, so a later Release or Cancel can
                    // find it and call d on it; if n is null, the safe call skips that step.
                    viewModel.n.value = repository
                } else if (event is PressInteraction.Release) {
                    (viewModel.n.value as View?)?.d()
                } else if (event is PressInteraction.Cancel) {
                    (viewModel.n.value as View?)?.d()
                } else {
                    // Any other interaction goes to viewModel.g together with the scope from
                    // context.
                    viewModel.g.i(event, context as CoroutineScope)
                }
            }
            3 -> {
                val event = value as Interaction
                val settings = target as Modifier.Node
                if (event is PressInteraction) {
                    // When settings.A is true, a press is handled at once through I0; otherwise it
                    // is queued in settings.B.
                    if (settings.A) settings.I0(event) else settings.B.add(event)
                } else {
                    // settings.x is built lazily on the first non-press event, and
                    // E0.f_2.n(settings) runs before it is cached, so that call happens only once
                    // per node.
                    var stateLayer = settings.x
                    if (stateLayer == null) {
                        stateLayer = P.E_2(settings.t, settings.w as () -> Any?)
                        E0.f_2.n(settings)
                        settings.x = stateLayer
                    }
                    stateLayer.i(event, context as CoroutineScope)
                }
            }
            4 -> {
                val event = value as Interaction
                // The IntRef counts outstanding presses: Press adds one, and Release or Cancel
                // each subtract one.
                val count = target as Ref.IntRef
                when (event) {
                    is PressInteraction.Press -> count.element++
                    is PressInteraction.Release -> count.element--
                    is PressInteraction.Cancel -> count.element--
                }
                // Two presses followed by one release leave a count of 1, so nonZero is true.
                val nonZero = count.element > 0
                val context = this.context as Modifier.Node
                // The node is written, and E0.f_2.o is called, only when the boolean flips, so
                // extra presses while already pressed trigger nothing.
                if (context.u != nonZero) {
                    context.u = nonZero
                    E0.f_2.o(context)
                }
            }
            5 -> Q1.d0_2.b(target as Q1.d0_2, context as LoadType, value as Q1.m_2)
            6 -> {
                val z = value as Q1.z_2
                // The verbose line is written only when the "Paging" tag is loggable at level 2,
                // which is Log.VERBOSE.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Collected $z", null)
                }
                val presenter = target as PagingDataPresenter<Any>
                // withContext suspends this collector until the block finishes on presenter.a_3,
                // so the next value is not collected before the presenter has handled this one.
                withContext(
                    presenter.a_3,
                    Q1.r0_2(z, presenter, context as PagingData<Any>, null) as suspend CoroutineScope.() -> Any?
                )
            }
            7 -> {
                // Each incoming value is mapped through its own a method with the context object,
                // and the result is sent downstream.
                val event = value as Q1.z_2
                (target as FlowCollector<Any?>).emit(event.a(context as v3.v0_2))
            }
            8 -> {
                // Keeps every entry of the context array that equals some input ignoring case, in
                // the array's own spelling: array ["Mon"] with input {"mon"} yields {"Mon"}.
                val merged = buildSet {
                    for (item in context as Array<String>) {
                        for (input in value as Set<String>) {
                            if (item.equals(input, true)) add(item)
                        }
                    }
                }
                // An empty match set is dropped, so downstream sees nothing for that value.
                merged.takeIf { it.isNotEmpty() }?.let { (target as FlowCollector<Any?>).emit(it) }
            }
            9 -> {
                // The view model's settings are replaced before the label is emitted, so whoever
                // reacts to the label reads the updated settings.
                val settings = value as AppSettings
                (context as SettingsViewModel).settings = settings
                (target as FlowCollector<Any?>).emit(settings.label)
            }
            // Builds one AppSettings from a Preferences snapshot and uses a default for every key
            // that is absent.
            10 -> {
                val prefs = value as Preferences
                val defaultMorningTimeOfDay = MorningTimeOfDay()
                val defaultEveningTimeOfDay = EveningTimeOfDay()
                val defaultAutoDisableFilter = AutoDisableFilter()
                // The wake-up default is stored in seconds of the day: 5 × 3600 = 18000.
                val defaultWakeUpHour = LocalTime(5, 0).toSecondOfDay()
                // isoDayNumber counts Monday as 1, so the default first weekday is 1.
                val defaultFirstWeekday = DayOfWeek.MONDAY.isoDayNumber
                val defaultActiveDays = emptySet<ActiveDay>()
                EmergencySessionDuration()
                val defaultDataRetentionPeriod = DataRetentionPeriod.NOT_ASKED
                val defaultBedtimeTimeOfDay = BedtimeTimeOfDay()
                val defaultUsageAccess = UsageAccess()
                val hidePaywall = prefs[SettingsKeys.hidePaywall] ?: false
                val privacyPermissionGranted = prefs[SettingsKeys.privacyPermissionGranted] ?: false
                val repository = context as SettingsRepository
                // Object-valued settings are stored as JSON strings and decoded with
                // repository.json; a string that does not decode throws from decodeFromString and
                // ends this emit with that exception.
                val morningTimeOfDay = prefs[SettingsKeys.morningTimeOfDay]
                    ?.let { repository.json.decodeFromString(MorningTimeOfDay.serializer(), it) }
                    ?: defaultMorningTimeOfDay
                val eveningTimeOfDay = prefs[SettingsKeys.eveningTimeOfDay]
                    ?.let { repository.json.decodeFromString(EveningTimeOfDay.serializer(), it) }
                    ?: defaultEveningTimeOfDay
                val bedtimeTimeOfDay = prefs[SettingsKeys.bedtimeTimeOfDay]
                    ?.let { repository.json.decodeFromString(BedtimeTimeOfDay.serializer(), it) }
                    ?: defaultBedtimeTimeOfDay
                val usageAccessGranted = prefs[SettingsKeys.usageAccessGranted]
                    ?.let { repository.json.decodeFromString(UsageAccess.serializer(), it) }
                    ?: defaultUsageAccess
                val autoDisableFilter = prefs[SettingsKeys.autoDisableFilter]
                    ?.let { repository.json.decodeFromString(AutoDisableFilter.serializer(), it) }
                    ?: defaultAutoDisableFilter
                val wakeUpHour = prefs[SettingsKeys.wakeUpHour] ?: defaultWakeUpHour
                val firstWeekday = prefs[SettingsKeys.firstWeekday] ?: defaultFirstWeekday
                val calendarSelectedPattern = prefs[SettingsKeys.calendarSelectedPattern] ?: ""
                val calendarUnselectedPattern = prefs[SettingsKeys.calendarUnselectedPattern] ?: ""
                val activeDays = prefs[SettingsKeys.activeDays]
                    ?.let { repository.json.decodeFromString(SetSerializer(ActiveDay.serializer()), it) }
                    ?: defaultActiveDays
                // The minimum-months setting falls back to 3 when the key is absent.
                val minMonthsAtSite = prefs[SettingsKeys.minMonthsAtSite] ?: 3
                val dontAskShowTutorialAgain = prefs[SettingsKeys.dontAskShowTutorialAgain] ?: false
                val blurPasswordsInOverlay = prefs[SettingsKeys.blurPasswordsInOverlay] ?: false
                val blurHistoryUrlsInOverlay = prefs[SettingsKeys.blurHistoryUrlsInOverlay] ?: false
                val showPasswordIndicators = prefs[SettingsKeys.showPasswordIndicators] ?: false
                val disableHistoryPassThru = prefs[SettingsKeys.disableHistoryPassThru] ?: false
                val pauseValue = prefs[SettingsKeys.pauseValue] ?: "PRODUCTIVITY_DEFAULT_LABEL"
                val pauseValueUnit = prefs[SettingsKeys.pauseValueUnit]
                    ?.let { repository.json.decodeFromString(PauseValueUnit.serializer(), it) }
                    ?: PauseValueUnit()
                val emergencySessionDuration = prefs[SettingsKeys.emergencySessionDuration]
                    ?.let { repository.json.decodeFromString(EmergencySessionDuration.serializer(), it) }
                    ?: EmergencySessionDuration()
                // The stored value is looked up in DataRetentionPeriod.byValue; both a missing key
                // and a value that is not in the map give NOT_ASKED.
                val dataRetentionPeriod = prefs[SettingsKeys.dataRetentionPeriod]
                    ?.let { DataRetentionPeriod.byValue[it] }
                    ?: defaultDataRetentionPeriod
                // A missing daily limit becomes Long.MAX_VALUE.
                val emergencySessionDailyLimit = prefs[SettingsKeys.emergencySessionDailyLimit] ?: Long.MAX_VALUE
                // These four flags default to true, while the other boolean settings above default
                // to false.
                val morningAutoDisableRevertEnabled = prefs[SettingsKeys.morningAutoDisableRevertEnabled] ?: true
                val afternoonAutoDisableRevertEnabled = prefs[SettingsKeys.afternoonAutoDisableRevertEnabled] ?: true
                val achievementCelebrationsEnabled = prefs[SettingsKeys.achievementCelebrationsEnabled] ?: true
                val eveningAutoDisableRevertEnabled = prefs[SettingsKeys.eveningAutoDisableRevertEnabled] ?: true
                val data = AppSettings(
                    hidePaywall = hidePaywall,
                    privacyPermissionGranted = privacyPermissionGranted,
                    morningTimeOfDay = morningTimeOfDay,
                    eveningTimeOfDay = eveningTimeOfDay,
                    autoDisableFilter = autoDisableFilter,
                    wakeUpHour = wakeUpHour,
                    firstWeekday = firstWeekday,
                    calendarSelectedPattern = calendarSelectedPattern,
                    calendarUnselectedPattern = calendarUnselectedPattern,
                    blurPasswordsInOverlay = blurPasswordsInOverlay,
                    activeDays = activeDays,
                    minMonthsAtSite = minMonthsAtSite,
                    dontAskShowTutorialAgain = dontAskShowTutorialAgain,
                    blurHistoryUrlsInOverlay = blurHistoryUrlsInOverlay,
                    showPasswordIndicators = showPasswordIndicators,
                    disableHistoryPassThru = disableHistoryPassThru,
                    pauseValue = pauseValue,
                    pauseValueUnit = pauseValueUnit,
                    emergencySessionDuration = emergencySessionDuration,
                    dataRetentionPeriod = dataRetentionPeriod,
                    emergencySessionDailyLimit = emergencySessionDailyLimit,
                    bedtimeTimeOfDay = bedtimeTimeOfDay,
                    usageAccessGranted = usageAccessGranted,
                    morningAutoDisableRevertEnabled = morningAutoDisableRevertEnabled,
                    afternoonAutoDisableRevertEnabled = afternoonAutoDisableRevertEnabled,
                    achievementCelebrationsEnabled = achievementCelebrationsEnabled,
                    eveningAutoDisableRevertEnabled = eveningAutoDisableRevertEnabled,
                )
                (target as FlowCollector<Any?>).emit(data)
            }
            11 -> {
                val node = value as u2.c_2
                (target as u2.i).b(context as y2.o_2, node)
            }
            12 -> {
                val pending = value as Interaction
                val items = target as ArrayList<Interaction>
                // Focus adds the event, and Unfocus removes the Focus it refers to; an Unfocus
                // whose focus is not in the list leaves it unchanged.
                if (pending is FocusInteraction.Focus) items.add(pending) else if (pending is FocusInteraction.Unfocus) items.remove(pending.focus)
                // The published state is true while at least one focus remains: two focuses and
                // one unfocus still give true.
                val hasPendingLoads = items.isNotEmpty()
                (context as MutableState<Boolean>).value = hasPendingLoads
            }
            // A throwable from downstream is stored in the ref and then rethrown, so the failure
            // still propagates while the ref's owner can see which exception came from downstream
            // emission.
            13 -> try {
                (target as FlowCollector<Any?>).emit(value)
            } catch (e: Throwable) {
                (context as Ref.ObjectRef<Any?>).element = e
                throw e
            }
            14 -> {
                val predicate = target as suspend (Any?) -> Boolean
                // Values are forwarded while the predicate holds; the first rejected value is not
                // emitted and stops collection with an AbortFlowException carrying this collector.
                if (predicate(value)) (context as FlowCollector<Any?>).emit(value) else throw AbortFlowException(this)
            }
            15 -> {
                val predicate = target as suspend (Any?) -> Boolean
                // Values the predicate rejects are ignored; the first one it accepts is stored,
                // and collection stops.
                if (predicate(value)) {
                    (context as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            else -> {
                val collector = target as FlowCollector<Any?>
                val action = context as suspend (Any?) -> Unit
                // The action runs before forwarding, so if it throws, the value is never emitted
                // downstream.
                action(value)
                collector.emit(value)
            }
        }
    }
}
