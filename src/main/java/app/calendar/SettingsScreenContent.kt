/*
 * Renders the screen body inside a composable lambda that receives a Boolean flag, a composer and
 * change flags. When the flag is true it emits a full-size box around one centered G3.a element.
 * Otherwise it emits a padded column with an animated tab header and one of two tabs chosen from
 * tabState. After the column it adds a bottom sheet and up to six dialogs, each gated by its own
 * MutableState flag. Every part reads the shared uiState as ScheduleState, and every callback is
 * remembered so it survives recomposition. Every startReplaceGroup, startReusableNode and endNode
 * call must stay balanced in this exact order, or the composer's slot table goes out of step.
 */
package app.calendar

import C5.a
import androidx.compose.foundation.layout.a
import C5.b
import C5.d
import C5.f
import P4.Q
import P4.e0
import Q.G3
import Q.c
import Q.q
import T.*
import Q.K1_2
import Q.M1_2
import Q.M2_2
import Q.V5_2
import Q.m3_2
import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import dialogs.SetterLambda
import e5.n
import home.getValue
import home.setValue
import java.time.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import lambdas.ComposableLambdas
import layout.BoxPolicies
import layout.ColumnPolicies
import p2.h
import p5.e
import r6.i
import resources.StringResources
import runtime.Effects
import uinode.ComposeUiNodeOps

/**
 * Receives paddingValues, tabState and items (the two tab titles) from SettingsScreen, alongside
 * the shared uiState and one visibility flag per dialog; the dialog confirm and dismiss handlers
 * built below capture these same flag objects.
 */
class SettingsScreenContent(
    val paddingValues: PaddingValues,
    val callbacks: WeekViewModel,
    val uiState: MutableState<Any?>,
    val showDatePicker: MutableState<Any?>,
    val context: Context,
    val showTimePicker: MutableState<Any?>,
    val showTitleDialog: MutableState<Any?>,
    val actions: ScheduleActions,
    val showNoteDialog: MutableState<Any?>,
    val showConfirmDialog: MutableState<Any?>,
    val showRepeatDialog: MutableState<Any?>,
    val showReminderDialog: MutableState<Any?>,
    val theme: R1.c_2,
    val formatter: LazyListState,
    val tabState: MutableState<Any?>,
    val items: List<*>
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The Boolean argument picks between the loading box and the full content, and both branches
     * end by returning Unit.
     */
    override fun invoke(visibleArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val visible = visibleArg as Boolean
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // Follows the same dirty-bit rule as SettingsScreen: unless the caller already set the
        // bits masked by 6, composer.changed(visible) decides between 4 (changed) and 2 (same).
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(visible)) 4 else 2)
        }
        // Skip when the parameters are unchanged and the composer allows skipping
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            if (visible) {
                // Loading indicator centered in a full-size box
                composer.startReplaceGroup(-1550870133)
                val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val constructor = ComposeUiNodeOps.constructor
                // startReusableNode must be followed by createNode while the composer is inserting
                // (first composition) or by useNode when an existing node is reused, and it stays
                // open until the matching endNode.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Measure policy, composition locals and the materialized modifier are pushed onto
                // the node through Effects.setNodeValue; the modifier is applied last, after the
                // key hash check.
                Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, measurePolicy)
                Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, localMap)
                val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                // The compound key hash is written on insertion or when it differs from the
                // remembered value, so recompositions with an unchanged key skip that write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    com.skydoves.balloon.f_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, materialized)
                G3.a(
                    androidx.compose.foundation.layout.a_2.a.a(modifier, Alignment.Center),
                    0L, 0.0f, 0L, 0, composer, 0, 30
                )
                // The first call closes the node opened by startReusableNode, and the second closes
                // the group opened by startReplaceGroup(-1550870133).
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1550300229)
                // The content column is the only place where paddingValues is used.
                val columnModifier = androidx.compose.foundation.layout.b_2.i(modifier, paddingValues)
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val constructor = ComposeUiNodeOps.constructor
                // This opens the same reusable-node sequence as the box branch, here with the
                // column's measure policy; the node stays open until the endNode after the tab
                // content.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, measurePolicy)
                Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, localMap)
                val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    com.skydoves.balloon.f_2.t(keyHash, composer, keyHash, setKeyHash)
                }
                Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, materialized)
                // The header is visible only while ScheduleState.loaded() returns false; its
                // lambda receives tabState and items.
                val tabsVisible = !(uiState.getValue() as ScheduleState).loaded()
                androidx.compose.animation.a_2.b(
                    tabsVisible, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(2053389067, o3.l_2(6, tabState, items, false), composer), composer, 1572870
                )
                // Ordinal 0 renders the week tab and 1 the list tab; any other ordinal opens and
                // closes an empty group and then throws NoWhenBranchMatchedException, so TabState
                // must have only two values that reach this code.
                val ordinal = (tabState.getValue() as TabState).ordinal
                // The single Composer.Empty sentinel is compared against every rememberedValue
                // below to detect a slot that was never filled.
                val empty = Composer.Empty
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceGroup(-197742673)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    // List tab
                    composer.startReplaceGroup(-1834135609)
                    // Each field is fetched through its own uiState.getValue() call rather than
                    // one shared snapshot of ScheduleState.
                    val showDetails = (uiState.getValue() as ScheduleState).showDetails
                    val primaryEntries = (uiState.getValue() as ScheduleState).primaryEntries
                    val secondaryEntries = (uiState.getValue() as ScheduleState).secondaryEntries
                    val titles = (uiState.getValue() as ScheduleState).titles
                    composer.startReplaceGroup(-197697497)
                    // Each callback below is kept across recompositions through rememberedValue and
                    // updateRememberedValue. It is rebuilt only when one of the values it captures
                    // changes identity, or when the slot is still empty.
                    val toggleInvalid = composer.changed(uiState) or composer.changedInstance(callbacks)
                    var toggleRemembered = composer.rememberedValue()
                    if (toggleInvalid || toggleRemembered === empty) {
                        toggleRemembered = B5.c_2(14, callbacks, uiState)
                        composer.updateRememberedValue(toggleRemembered)
                    }
                    val onEntryToggle = toggleRemembered as c5.c_2
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-197684751)
                    val openInvalid = composer.changedInstance(callbacks)
                    var openRemembered = composer.rememberedValue()
                    if (openInvalid || openRemembered === empty) {
                        // ViewModelCallback instances differ only in the integer passed with
                        // callbacks: the week tab uses 0, 1 and 2, and this list tab uses 3.
                        openRemembered = ViewModelCallback(callbacks, 3)
                        composer.updateRememberedValue(openRemembered)
                    }
                    val onEntryOpen = openRemembered as c5.c_2
                    composer.endReplaceGroup()
                    // The list view receives theme and formatter unchanged from the constructor,
                    // along with the four ScheduleState fields and both remembered callbacks.
                    e5.a_2.n(
                        theme, showDetails, primaryEntries, secondaryEntries, titles,
                        onEntryToggle, onEntryOpen, formatter, composer, 8
                    )
                    composer.endReplaceGroup()
                } else {
                    // Week tab
                    composer.startReplaceGroup(-197742025)
                    // The week tab reads four ScheduleState fields and builds three
                    // ViewModelCallback handlers, each in its own replace group keyed only on the
                    // callbacks instance.
                    val firstDayOfWeek = (uiState.getValue() as ScheduleState).firstDayOfWeek
                    val weekIndex = (uiState.getValue() as ScheduleState).weekIndex
                    val weekData = (uiState.getValue() as ScheduleState).weekData
                    val weekConfig = (uiState.getValue() as ScheduleState).weekConfig
                    composer.startReplaceGroup(-197731778)
                    val dayInvalid = composer.changedInstance(callbacks)
                    var dayRemembered = composer.rememberedValue()
                    if (dayInvalid || dayRemembered === empty) {
                        dayRemembered = ViewModelCallback(callbacks, 0)
                        composer.updateRememberedValue(dayRemembered)
                    }
                    val onDaySelected = dayRemembered as c5.c_2
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-197726842)
                    val clickInvalid = composer.changedInstance(callbacks)
                    var clickRemembered = composer.rememberedValue()
                    if (clickInvalid || clickRemembered === empty) {
                        clickRemembered = ViewModelCallback(callbacks, 1)
                        composer.updateRememberedValue(clickRemembered)
                    }
                    val onEntryClick = clickRemembered as c5.c_2
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-197721662)
                    val longClickInvalid = composer.changedInstance(callbacks)
                    var longClickRemembered = composer.rememberedValue()
                    if (longClickInvalid || longClickRemembered === empty) {
                        longClickRemembered = ViewModelCallback(callbacks, 2)
                        composer.updateRememberedValue(longClickRemembered)
                    }
                    val onEntryLongClick = longClickRemembered as c5.c_2
                    composer.endReplaceGroup()
                    // Besides the week fields and the three handlers, the week view also receives
                    // actions, which the list tab does not get.
                    a.a_2.e(
                        firstDayOfWeek, weekIndex, weekData, weekConfig,
                        onDaySelected, onEntryClick, onEntryLongClick, actions, composer, 0
                    )
                    composer.endReplaceGroup()
                }
                // This closes the column node opened by startReusableNode at the start of the content
                // branch. The sheet and dialogs follow it, so they are placed outside the column's layout.
                composer.endNode()
                // sheetState is obtained on every pass through this branch, before showPicker is
                // checked, so it is created even when no sheet is shown.
                val sheetState = m3_2.f(6, 2, composer)
                composer.startReplaceGroup(-188470107)
                val sheetInvalid = composer.changedInstance(callbacks)
                var sheetRemembered = composer.rememberedValue()
                if (sheetInvalid || sheetRemembered === empty) {
                    // The sheet's dismiss action is a CloseSheetAction built from callbacks and
                    // the integer 2, and it is rebuilt only when callbacks changes.
                    sheetRemembered = CloseSheetAction(callbacks, 2)
                    composer.updateRememberedValue(sheetRemembered)
                }
                val onDismissSheet = sheetRemembered as () -> Any?
                composer.endReplaceGroup()
                // Each overlay below sits in its own replace group with a distinct key, so the
                // slots a shown overlay remembers stay separate from the others whether earlier
                // overlays are present or not.
                composer.startReplaceGroup(-188466162)
                val showPicker = (uiState.getValue() as ScheduleState).showPicker
                if (showPicker) {
                    composer.startReplaceGroup(-188464879)
                    // Keyed on onDismissSheet and storing that same value, so onDismissRequest
                    // always equals onDismissSheet; only the sheet content lambda receives
                    // onDismissSheet directly.
                    val wrapperInvalid = composer.changed(onDismissSheet)
                    var wrapperRemembered = composer.rememberedValue()
                    if (wrapperInvalid || wrapperRemembered === empty) {
                        wrapperRemembered = onDismissSheet
                        composer.updateRememberedValue(wrapperRemembered)
                    }
                    val onDismissRequest = wrapperRemembered as () -> Any?
                    composer.endReplaceGroup()
                    val sheetContent = ComposableLambdas.rememberComposableLambda(
                        568604769, r3.f_2(onDismissSheet, callbacks, context, uiState, 1), composer
                    )
                    // The sheet receives onDismissRequest, sheetState and sheetContent, while the
                    // flags for the date, time and title dialogs go to the lambda built from
                    // T2.F_2 together with callbacks and uiState.
                    m3_2.a(
                        onDismissRequest, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, sheetContent, null, null,
                        ComposableLambdas.rememberComposableLambda(
                            1484565921,
                            T2.F_2(showDatePicker, showTimePicker, showTitleDialog, callbacks, uiState),
                            composer
                        ),
                        composer, 805306368
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-188392582)
                if (showDatePicker.getValue() as Boolean) {
                    // The entry's epoch milliseconds are turned into a local date-time in the
                    // device's current time zone; selected is later captured by the confirm
                    // handler.
                    val entryMillis = (uiState.getValue() as ScheduleState).entry.timeMillis
                    val entryInstant = Instant.fromEpochMilliseconds(entryMillis)
                    val selected = entryInstant.toLocalDateTime(TimeZone.currentSystemDefault())
                    val instant = Clock.systemUTC().instant()
                    // The current UTC instant passes through C5.v_2 and is then read as a local
                    // date-time in the system zone, so "today" follows the device's zone, not UTC.
                    val today = Instant.fromEpochMilliseconds(C5.v_2(instant).toEpochMilliseconds()).toLocalDateTime(TimeZone.currentSystemDefault())
                    // Dates before the start of tomorrow cannot be picked
                    val tomorrow = C5.z_2.d(today.a(), DatePeriod(0, 0, 1))
                    val startOfDay = LocalTime(0, 0)
                    val minDateMillis = LocalDateTime(tomorrow, startOfDay).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                    // The selected local date-time is converted back to epoch milliseconds in the
                    // same system zone and passed to the picker factory.
                    val selectedMillis: Long = selected.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
                    // A new DateState carrying minDateMillis is created on each composition while
                    // the date picker is shown.
                    val selectableDates = DateState(minDateMillis)
                    val yearRange = DatePickerDefaults.YearRange
                    val locale = M2_2.q(composer)
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = d4.b_2.N(Q.H0_2.v, A.v0_2(22, selectableDates, locale))
                    // The picker state factory is rebuilt when selectedMillis, the year range, the
                    // selectable dates or the locale change; selectedMillis is checked twice
                    // because it fills two factory arguments.
                    val pickerInvalid = composer.changed(selectedMillis) or composer.changed(selectedMillis) or
                        composer.changedInstance(yearRange) or composer.changed(0) or composer.changed(selectableDates) or
                        composer.changedInstance(locale)
                    var pickerRemembered = composer.rememberedValue()
                    if (pickerInvalid || pickerRemembered === empty) {
                        pickerRemembered = K1_2(0, locale, selectedMillis, selectedMillis, yearRange, selectableDates)
                        composer.updateRememberedValue(pickerRemembered)
                    }
                    // The saver is built from selectableDates and locale, and it goes with the
                    // remembered factory into the same e5.a_2.c0 helper used for tabState in
                    // SettingsScreen.
                    val datePickerState = e5.a_2.c0(
                        inputs, saver, pickerRemembered as () -> Any?, composer, 0, 4
                    ) as DatePickerState
                    // The current DateState is written into datePickerState.c on every
                    // composition, after the state has been obtained, so the state always holds
                    // the latest minDateMillis.
                    datePickerState.c.setValue(selectableDates)
                    composer.startReplaceGroup(-188350181)
                    val confirmInvalid = composer.changedInstance(selected) or composer.changedInstance(callbacks) or
                        composer.changed(uiState) or composer.changed(showDatePicker)
                    var confirmRemembered = composer.rememberedValue()
                    if (confirmInvalid || confirmRemembered === empty) {
                        // DateTimeHandler is shared by both pickers: mode 0 with showDatePicker
                        // here, and mode 1 with showTimePicker below, each capturing the selected
                        // date-time read from the entry.
                        confirmRemembered = DateTimeHandler(selected, callbacks, uiState, showDatePicker, 0)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onDateConfirm = confirmRemembered as c5.c_2
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-188352964)
                    val dismissInvalid = composer.changed(showDatePicker)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissInvalid || dismissRemembered === empty) {
                        // Every dismiss handler is a SetterLambda over that dialog's own flag,
                        // with a different integer for each dialog (16 to 22 across this method),
                        // and is rebuilt only when its flag object changes.
                        dismissRemembered = SetterLambda(17, showDatePicker)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onDateDismiss = dismissRemembered as () -> Any?
                    composer.endReplaceGroup()
                    // The date picker gets the confirm handler, the dismiss handler and the state,
                    // in that order.
                    z0.c_2.a(onDateConfirm, onDateDismiss, datePickerState, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-188321458)
                if (showTimePicker.getValue() as Boolean) {
                    val entryMillis = (uiState.getValue() as ScheduleState).entry.timeMillis
                    val entryInstant = Instant.fromEpochMilliseconds(entryMillis)
                    // The time picker starts from the same entry time as the date picker,
                    // converted with the system time zone.
                    val selected = entryInstant.toLocalDateTime(TimeZone.currentSystemDefault())
                    val time = selected.f.toLocalTime()
                    C5.E_2(time)
                    // The picker starts at the entry's hour and minute, and
                    // DateFormat.is24HourFormat reads the device's 12- or 24-hour setting from
                    // context to choose the clock style.
                    val timePickerState = V5_2.y(
                        time.hour, time.minute, composer, DateFormat.is24HourFormat(context)
                    )
                    composer.startReplaceGroup(-188302028)
                    val confirmInvalid = composer.changedInstance(selected) or composer.changedInstance(callbacks) or
                        composer.changed(uiState) or composer.changed(showTimePicker)
                    var confirmRemembered = composer.rememberedValue()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = DateTimeHandler(selected, callbacks, uiState, showTimePicker, 1)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onTimeConfirm = confirmRemembered as c5.c_2
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-188304708)
                    val dismissInvalid = composer.changed(showTimePicker)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(18, showTimePicker)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onTimeDismiss = dismissRemembered as () -> Any?
                    composer.endReplaceGroup()
                    // The time picker gets null first, then the confirm and dismiss handlers and
                    // the picker state.
                    r6.c_2.i(null, onTimeConfirm, onTimeDismiss, timePickerState, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-188277081)
                if (showTitleDialog.getValue() as Boolean) {
                    val dialogTitle = StringResources.stringResource(composer, 2131755140)
                    val titles = (uiState.getValue() as ScheduleState).titles
                    // The dialog's preselection is built from a one-element array holding the
                    // current entry's title.
                    val selectedTitles = P4.l_2.Q(arrayOf((uiState.getValue() as ScheduleState).entry.title))
                    val selection = p5.g_2.g.e(selectedTitles)
                    composer.startReplaceGroup(-188263420)
                    val confirmInvalid = composer.changedInstance(callbacks) or composer.changed(uiState) or
                        composer.changed(showTitleDialog)
                    var confirmRemembered = composer.rememberedValue()
                    if (confirmInvalid || confirmRemembered === empty) {
                        // TitleHandler mode 0 captures uiState and showTitleDialog; the repeat
                        // dialog below uses mode 1, which captures showRepeatDialog and
                        // showReminderDialog instead of uiState.
                        confirmRemembered = TitleHandler(callbacks, uiState, showTitleDialog, 0)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onTitleConfirm = confirmRemembered as c5.c_2
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-188267517)
                    val dismissInvalid = composer.changed(showTitleDialog)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(19, showTitleDialog)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onTitleDismiss = dismissRemembered as () -> Any?
                    composer.endReplaceGroup()
                    // The title, note and repeat dialogs share p2.x_2.h: the Boolean is true for
                    // titles and repeat but false for notes, the sixth argument is the title
                    // selection, the notes list or null, and the last flag is 64 for the first two
                    // and 96 for repeat.
                    p2.x_2.h(
                        dialogTitle, true, onTitleConfirm, onTitleDismiss, titles, selection, null,
                        composer, 48, 64
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-188250709)
                if (showNoteDialog.getValue() as Boolean) {
                    val dialogTitle = StringResources.stringResource(composer, 2131755141)
                    val titles = (uiState.getValue() as ScheduleState).titles
                    val notes = (uiState.getValue() as ScheduleState).notes
                    composer.startReplaceGroup(-188237110)
                    val confirmInvalid = composer.changedInstance(callbacks) or composer.changed(uiState) or
                        composer.changedInstance(actions) or composer.changed(showNoteDialog)
                    var confirmRemembered = composer.rememberedValue()
                    if (confirmInvalid || confirmRemembered === empty) {
                        // The note confirm handler is the only dialog handler that also captures
                        // actions, so a new actions instance rebuilds it as well.
                        confirmRemembered = T2.A_2(callbacks, actions, uiState, showNoteDialog, 2)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onNoteConfirm = confirmRemembered as c5.c_2
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-188241557)
                    val dismissInvalid = composer.changed(showNoteDialog)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(20, showNoteDialog)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onNoteDismiss = dismissRemembered as () -> Any?
                    composer.endReplaceGroup()
                    p2.x_2.h(
                        dialogTitle, false, onNoteConfirm, onNoteDismiss, titles, notes, null,
                        composer, 48, 64
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-188222566)
                if (showConfirmDialog.getValue() as Boolean) {
                    // The confirm and reminder dialogs both use z.n_2.a with no second argument,
                    // and each is driven by a ConfirmHandler (mode 2 here, mode 1 for reminders)
                    // that captures callbacks and the dialog's own flag.
                    val dialogTitle = StringResources.stringResource(composer, 2131755304)
                    composer.startReplaceGroup(-188213958)
                    val confirmInvalid = composer.changedInstance(callbacks) or composer.changed(showConfirmDialog)
                    var confirmRemembered = composer.rememberedValue()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = ConfirmHandler(callbacks, showConfirmDialog, 2)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onConfirm = confirmRemembered as () -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-188216630)
                    val dismissInvalid = composer.changed(showConfirmDialog)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(21, showConfirmDialog)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onDismiss = dismissRemembered as () -> Any?
                    composer.endReplaceGroup()
                    z.n_2.a(dialogTitle, null, onConfirm, onDismiss, composer, 0, 2)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-188204782)
                // The repeat flag is read into a local before the check, while the other flags are
                // read inline in their if conditions.
                val showRepeat = showRepeatDialog.getValue() as Boolean
                if (showRepeat) {
                    val dialogTitle = StringResources.stringResource(composer, 2131755128)
                    val titles = (uiState.getValue() as ScheduleState).titles
                    composer.startReplaceGroup(-188193911)
                    val confirmInvalid = composer.changedInstance(callbacks) or composer.changed(showRepeatDialog) or
                        composer.changed(showReminderDialog)
                    var confirmRemembered = composer.rememberedValue()
                    if (confirmInvalid || confirmRemembered === empty) {
                        // Confirming the repeat dialog hands the handler both the repeat flag and
                        // the reminder flag, so this one handler can reach the state that controls
                        // the reminder dialog drawn next.
                        confirmRemembered = TitleHandler(callbacks, showRepeatDialog, showReminderDialog, 1)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onRepeatConfirm = confirmRemembered as c5.c_2
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-188197979)
                    val dismissInvalid = composer.changed(showRepeatDialog)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(22, showRepeatDialog)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onRepeatDismiss = dismissRemembered as () -> Any?
                    composer.endReplaceGroup()
                    p2.x_2.h(
                        dialogTitle, true, onRepeatConfirm, onRepeatDismiss, titles, null, null,
                        composer, 48, 96
                    )
                }
                composer.endReplaceGroup()
                // Unlike the other dialogs, this block is not wrapped in a replace group. The
                // endReplaceGroup() call after it closes the group opened by startReplaceGroup(-188204782).
                if (showReminderDialog.getValue() as Boolean) {
                    val dialogTitle = StringResources.stringResource(composer, 2131755303)
                    composer.startReplaceGroup(-188175276)
                    val confirmInvalid = composer.changedInstance(callbacks) or composer.changed(showReminderDialog)
                    var confirmRemembered = composer.rememberedValue()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = ConfirmHandler(callbacks, showReminderDialog, 1)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onReminderConfirm = confirmRemembered as () -> Any?
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-188178035)
                    val dismissInvalid = composer.changed(showReminderDialog)
                    var dismissRemembered = composer.rememberedValue()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(16, showReminderDialog)
                        composer.updateRememberedValue(dismissRemembered)
                    }
                    val onReminderDismiss = dismissRemembered as () -> Any?
                    composer.endReplaceGroup()
                    z.n_2.a(dialogTitle, null, onReminderConfirm, onReminderDismiss, composer, 0, 2)
                }
                composer.endReplaceGroup()
            }
        }
        return Unit
    }
}
