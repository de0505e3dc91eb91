package app.calendar

import C5.a
import androidx.compose.foundation.layout.a
import f0.a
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
import Q.a1_2
import Q.m3_2
import android.content.Context
import android.text.format.DateFormat
import dialogs.SetterLambda
import e5.n
import home.getValue
import home.setValue
import java.time.Clock
import p2.h
import p5.e
import r6.i

/**
 * Composable body for the settings screen. It receives the visibility flag, the composer and the
 * changed bitmask, and shows either a loading box or the tabbed content followed by whichever
 * dialogs are currently switched on.
 */
class SettingsScreenContent(
    val paddingValues: x.a0_2,
    val callbacks: WeekViewModel,
    val uiState: T.Y_2,
    val showDatePicker: T.Y_2,
    val context: Context,
    val showTimePicker: T.Y_2,
    val showTitleDialog: T.Y_2,
    val actions: ScheduleActions,
    val showNoteDialog: T.Y_2,
    val showConfirmDialog: T.Y_2,
    val showRepeatDialog: T.Y_2,
    val showReminderDialog: T.Y_2,
    val theme: R1.c_2,
    val formatter: y.v_2,
    val tabState: T.Y_2,
    val items: List<*>
) : c5.f_2 {
    override fun invoke(visibleArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val visible = visibleArg as Boolean
        val composer = composerArg as T.m_2
        val changed = (changedArg as Number).toInt()
        val composerImpl = composer as T.q_2
        var dirty = changed
        // When the caller has not already said whether the visible flag changed, the composer is
        // asked. Bit 4 means changed and bit 2 means unchanged, so the skip test below always sees
        // a decided value.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composerImpl.g(visible)) 4 else 2)
        }
        // Skip when the parameters are unchanged and the composer allows skipping
        if ((dirty and 0x13) == 18 && composerImpl.x()) {
            composerImpl.L()
        } else {
            val modifier = f0.n_2.a
            // A true visible flag shows the loading indicator alone. Tabs, sheets and dialogs are
            // all left out of this branch.
            if (visible) {
                // Loading indicator centered in a full-size box
                composerImpl.R(-1550870133)
                val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val measurePolicy = x.p_2.e(f0.b_2.f, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = f0.a_2.c(composerImpl, boxModifier)
                val constructor = E0.j_2.b
                composerImpl.V()
                // When the composer is inserting, a new layout node is created. Otherwise the
                // existing node is reused. The measure policy, locals and modifier are set after
                // this in either case.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.e0()
                }
                T.d_2.U(composerImpl, E0.j_2.f, measurePolicy)
                T.d_2.U(composerImpl, E0.j_2.e, localMap)
                val setKeyHash = E0.j_2.g
                // The composite key hash is written only on insert or when it differs from the
                // stored one. This avoids rewriting it on every recomposition.
                if (composerImpl.O || composerImpl.G() != keyHash) {
                    com.skydoves.balloon.f_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                T.d_2.U(composerImpl, E0.j_2.d, materialized)
                G3.a(
                    androidx.compose.foundation.layout.a_2.a.a(modifier, f0.b_2.j),
                    0L, 0.0f, 0L, 0, composerImpl, 0, 30
                )
                // The first call closes the node opened by V, and the second closes the group
                // opened by R(-1550870133).
                composerImpl.p(true)
                composerImpl.p(false)
            } else {
                composerImpl.R(-1550300229)
                val columnModifier = androidx.compose.foundation.layout.b_2.i(modifier, paddingValues)
                val measurePolicy = x.s_2.a(x.l_2.c, f0.b_2.r, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = f0.a_2.c(composerImpl, columnModifier)
                val constructor = E0.j_2.b
                composerImpl.V()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.e0()
                }
                T.d_2.U(composerImpl, E0.j_2.f, measurePolicy)
                T.d_2.U(composerImpl, E0.j_2.e, localMap)
                val setKeyHash = E0.j_2.g
                if (composerImpl.O || composerImpl.G() != keyHash) {
                    com.skydoves.balloon.f_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                T.d_2.U(composerImpl, E0.j_2.d, materialized)
                // The tab row is animated in only while the state reports that it is not loaded.
                // It hides once loading completes.
                val tabsVisible = !(uiState.getValue() as ScheduleState).loaded()
                androidx.compose.animation.a_2.b(
                    tabsVisible, null, null, null, null,
                    b0.f_2.b(2053389067, o3.l_2(6, tabState, items, false), composerImpl), composerImpl, 1572870
                )
                // Only ordinal 0 (week) and ordinal 1 (list) are handled. Any other ordinal closes
                // its group and then throws, so adding a tab requires a new branch here.
                val ordinal = (tabState.getValue() as TabState).ordinal
                val empty = T.l_2.a
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composerImpl.R(-197742673)
                        composerImpl.p(false)
                        throw C5.c_2()
                    }
                    // List tab
                    composerImpl.R(-1834135609)
                    val showDetails = (uiState.getValue() as ScheduleState).showDetails
                    val primaryEntries = (uiState.getValue() as ScheduleState).primaryEntries
                    val secondaryEntries = (uiState.getValue() as ScheduleState).secondaryEntries
                    val titles = (uiState.getValue() as ScheduleState).titles
                    composerImpl.R(-197697497)
                    // Each callback below is kept across recompositions through G/b0. It is
                    // rebuilt only when one of the values it captures changes identity, or when
                    // the slot is still empty.
                    val toggleInvalid = composerImpl.f(uiState) or composerImpl.h(callbacks)
                    var toggleRemembered = composerImpl.G()
                    if (toggleInvalid || toggleRemembered === empty) {
                        toggleRemembered = B5.c_2(14, callbacks, uiState)
                        composerImpl.b0(toggleRemembered)
                    }
                    val onEntryToggle = toggleRemembered as c5.c_2
                    composerImpl.p(false)
                    composerImpl.R(-197684751)
                    val openInvalid = composerImpl.h(callbacks)
                    var openRemembered = composerImpl.G()
                    if (openInvalid || openRemembered === empty) {
                        // The integer argument selects which view-model action this callback
                        // forwards to. The day, click, long-click and open callbacks differ only
                        // in this number: 0, 1, 2 and 3.
                        openRemembered = ViewModelCallback(callbacks, 3)
                        composerImpl.b0(openRemembered)
                    }
                    val onEntryOpen = openRemembered as c5.c_2
                    composerImpl.p(false)
                    e5.a_2.n(
                        theme, showDetails, primaryEntries, secondaryEntries, titles,
                        onEntryToggle, onEntryOpen, formatter, composerImpl, 8
                    )
                    composerImpl.p(false)
                } else {
                    // Week tab
                    composerImpl.R(-197742025)
                    val firstDayOfWeek = (uiState.getValue() as ScheduleState).firstDayOfWeek
                    val weekIndex = (uiState.getValue() as ScheduleState).weekIndex
                    val weekData = (uiState.getValue() as ScheduleState).weekData
                    val weekConfig = (uiState.getValue() as ScheduleState).weekConfig
                    composerImpl.R(-197731778)
                    val dayInvalid = composerImpl.h(callbacks)
                    var dayRemembered = composerImpl.G()
                    if (dayInvalid || dayRemembered === empty) {
                        dayRemembered = ViewModelCallback(callbacks, 0)
                        composerImpl.b0(dayRemembered)
                    }
                    val onDaySelected = dayRemembered as c5.c_2
                    composerImpl.p(false)
                    composerImpl.R(-197726842)
                    val clickInvalid = composerImpl.h(callbacks)
                    var clickRemembered = composerImpl.G()
                    if (clickInvalid || clickRemembered === empty) {
                        clickRemembered = ViewModelCallback(callbacks, 1)
                        composerImpl.b0(clickRemembered)
                    }
                    val onEntryClick = clickRemembered as c5.c_2
                    composerImpl.p(false)
                    composerImpl.R(-197721662)
                    val longClickInvalid = composerImpl.h(callbacks)
                    var longClickRemembered = composerImpl.G()
                    if (longClickInvalid || longClickRemembered === empty) {
                        longClickRemembered = ViewModelCallback(callbacks, 2)
                        composerImpl.b0(longClickRemembered)
                    }
                    val onEntryLongClick = longClickRemembered as c5.c_2
                    composerImpl.p(false)
                    a.a_2.e(
                        firstDayOfWeek, weekIndex, weekData, weekConfig,
                        onDaySelected, onEntryClick, onEntryLongClick, actions, composerImpl, 0
                    )
                    composerImpl.p(false)
                }
                // This closes the column node opened by V at the start of the content branch. The
                // sheet and dialogs follow it, so they are placed outside the column's layout.
                composerImpl.p(true)
                // The sheet state is created on every composition, even when the picker sheet is
                // hidden. This keeps its slot position stable.
                val sheetState = m3_2.f(6, 2, composerImpl)
                composerImpl.R(-188470107)
                val sheetInvalid = composerImpl.h(callbacks)
                var sheetRemembered = composerImpl.G()
                if (sheetInvalid || sheetRemembered === empty) {
                    sheetRemembered = CloseSheetAction(callbacks, 2)
                    composerImpl.b0(sheetRemembered)
                }
                val onDismissSheet = sheetRemembered as c5.a_2
                composerImpl.p(false)
                composerImpl.R(-188466162)
                val showPicker = (uiState.getValue() as ScheduleState).showPicker
                // The dismiss callback is wrapped in its own remembered handler. It is re-created
                // only when onDismissSheet itself changes.
                if (showPicker) {
                    composerImpl.R(-188464879)
                    val wrapperInvalid = composerImpl.f(onDismissSheet)
                    var wrapperRemembered = composerImpl.G()
                    if (wrapperInvalid || wrapperRemembered === empty) {
                        wrapperRemembered = onDismissSheet
                        composerImpl.b0(wrapperRemembered)
                    }
                    val onDismissRequest = wrapperRemembered as c5.a_2
                    composerImpl.p(false)
                    val sheetContent = b0.f_2.b(
                        568604769, r3.f_2(onDismissSheet, callbacks, context, uiState, 1), composerImpl
                    )
                    m3_2.a(
                        onDismissRequest, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, sheetContent, null, null,
                        b0.f_2.b(
                            1484565921,
                            T2.F_2(showDatePicker, showTimePicker, showTitleDialog, callbacks, uiState),
                            composerImpl
                        ),
                        composerImpl, 805306368
                    )
                }
                composerImpl.p(false)
                composerImpl.R(-188392582)
                // The date picker starts at the entry's current date. The earliest date it allows
                // is derived from today rather than from the entry.
                if (showDatePicker.getValue() as Boolean) {
                    val entryMillis = (uiState.getValue() as ScheduleState).entry.timeMillis
                    val entryInstant = C5.u_2.a(entryMillis)
                    val selected = T2.c_2.a0(entryInstant, C5.F_2.a())
                    val instant = Clock.systemUTC().instant()
                    val today = T2.c_2.a0(C5.u_2.a(C5.v_2(instant).b()), C5.F_2.a())
                    // Dates before the start of tomorrow cannot be picked
                    val tomorrow = C5.z_2.d(today.a(), C5.b_2(0, 0, 1))
                    val startOfDay = C5.E_2(0, 0)
                    val minDateMillis = T2.c_2.Z(C5.C_2(tomorrow, startOfDay), C5.F_2.a()).b()
                    val selectedMillis: Long = T2.c_2.Z(selected, C5.F_2.a()).b()
                    val selectableDates = DateState(minDateMillis)
                    val yearRange = a1_2.b
                    val locale = M2_2.q(composerImpl)
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = d4.b_2.N(Q.H0_2.v, A.v0_2(22, selectableDates, locale))
                    // selectedMillis appears twice because it serves both as the selected date and
                    // as the initially displayed month. Both are passed to K1_2.
                    val pickerInvalid = composerImpl.f(selectedMillis) or composerImpl.f(selectedMillis) or
                        composerImpl.h(yearRange) or composerImpl.d(0) or composerImpl.f(selectableDates) or
                        composerImpl.h(locale)
                    var pickerRemembered = composerImpl.G()
                    if (pickerInvalid || pickerRemembered === empty) {
                        pickerRemembered = K1_2(0, locale, selectedMillis, selectedMillis, yearRange, selectableDates)
                        composerImpl.b0(pickerRemembered)
                    }
                    val datePickerState = e5.a_2.c0(
                        inputs, saver, pickerRemembered as c5.a_2, composerImpl, 0, 4
                    ) as M1_2
                    // The selectable-dates rule is pushed into the picker state on every
                    // composition. A state restored by the saver therefore still uses today's
                    // lower bound.
                    datePickerState.c.setValue(selectableDates)
                    composerImpl.R(-188350181)
                    val confirmInvalid = composerImpl.h(selected) or composerImpl.h(callbacks) or
                        composerImpl.f(uiState) or composerImpl.f(showDatePicker)
                    var confirmRemembered = composerImpl.G()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = DateTimeHandler(selected, callbacks, uiState, showDatePicker, 0)
                        composerImpl.b0(confirmRemembered)
                    }
                    val onDateConfirm = confirmRemembered as c5.c_2
                    composerImpl.p(false)
                    composerImpl.R(-188352964)
                    val dismissInvalid = composerImpl.f(showDatePicker)
                    var dismissRemembered = composerImpl.G()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(17, showDatePicker)
                        composerImpl.b0(dismissRemembered)
                    }
                    val onDateDismiss = dismissRemembered as c5.a_2
                    composerImpl.p(false)
                    z0.c_2.a(onDateConfirm, onDateDismiss, datePickerState, composerImpl, 0)
                }
                composerImpl.p(false)
                composerImpl.R(-188321458)
                if (showTimePicker.getValue() as Boolean) {
                    // The time picker opens at the hour and minute of the entry.
                    // DateFormat.is24HourFormat(context) decides whether the clock is 12-hour or
                    // 24-hour.
                    val entryMillis = (uiState.getValue() as ScheduleState).entry.timeMillis
                    val entryInstant = C5.u_2.a(entryMillis)
                    val selected = T2.c_2.a0(entryInstant, C5.F_2.a())
                    val time = selected.f.toLocalTime()
                    C5.E_2(time)
                    val timePickerState = V5_2.y(
                        time.hour, time.minute, composerImpl, DateFormat.is24HourFormat(context)
                    )
                    composerImpl.R(-188302028)
                    val confirmInvalid = composerImpl.h(selected) or composerImpl.h(callbacks) or
                        composerImpl.f(uiState) or composerImpl.f(showTimePicker)
                    var confirmRemembered = composerImpl.G()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = DateTimeHandler(selected, callbacks, uiState, showTimePicker, 1)
                        composerImpl.b0(confirmRemembered)
                    }
                    val onTimeConfirm = confirmRemembered as c5.c_2
                    composerImpl.p(false)
                    composerImpl.R(-188304708)
                    val dismissInvalid = composerImpl.f(showTimePicker)
                    var dismissRemembered = composerImpl.G()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(18, showTimePicker)
                        composerImpl.b0(dismissRemembered)
                    }
                    val onTimeDismiss = dismissRemembered as c5.a_2
                    composerImpl.p(false)
                    r6.c_2.i(null, onTimeConfirm, onTimeDismiss, timePickerState, composerImpl, 0)
                }
                composerImpl.p(false)
                composerImpl.R(-188277081)
                if (showTitleDialog.getValue() as Boolean) {
                    val dialogTitle = Z2.h_2.I(composerImpl, 2131755140)
                    val titles = (uiState.getValue() as ScheduleState).titles
                    // The entry's current title is wrapped in a one-element selection, so the
                    // dialog opens with that title preselected.
                    val selectedTitles = P4.l_2.Q(arrayOf((uiState.getValue() as ScheduleState).entry.title))
                    val selection = p5.g_2.g.e(selectedTitles)
                    composerImpl.R(-188263420)
                    val confirmInvalid = composerImpl.h(callbacks) or composerImpl.f(uiState) or
                        composerImpl.f(showTitleDialog)
                    var confirmRemembered = composerImpl.G()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = TitleHandler(callbacks, uiState, showTitleDialog, 0)
                        composerImpl.b0(confirmRemembered)
                    }
                    val onTitleConfirm = confirmRemembered as c5.c_2
                    composerImpl.p(false)
                    composerImpl.R(-188267517)
                    val dismissInvalid = composerImpl.f(showTitleDialog)
                    var dismissRemembered = composerImpl.G()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(19, showTitleDialog)
                        composerImpl.b0(dismissRemembered)
                    }
                    val onTitleDismiss = dismissRemembered as c5.a_2
                    composerImpl.p(false)
                    p2.x_2.h(
                        dialogTitle, true, onTitleConfirm, onTitleDismiss, titles, selection, null,
                        composerImpl, 48, 64
                    )
                }
                composerImpl.p(false)
                composerImpl.R(-188250709)
                if (showNoteDialog.getValue() as Boolean) {
                    val dialogTitle = Z2.h_2.I(composerImpl, 2131755141)
                    val titles = (uiState.getValue() as ScheduleState).titles
                    val notes = (uiState.getValue() as ScheduleState).notes
                    composerImpl.R(-188237110)
                    val confirmInvalid = composerImpl.h(callbacks) or composerImpl.f(uiState) or
                        composerImpl.h(actions) or composerImpl.f(showNoteDialog)
                    var confirmRemembered = composerImpl.G()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = T2.A_2(callbacks, actions, uiState, showNoteDialog, 2)
                        composerImpl.b0(confirmRemembered)
                    }
                    val onNoteConfirm = confirmRemembered as c5.c_2
                    composerImpl.p(false)
                    composerImpl.R(-188241557)
                    val dismissInvalid = composerImpl.f(showNoteDialog)
                    var dismissRemembered = composerImpl.G()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(20, showNoteDialog)
                        composerImpl.b0(dismissRemembered)
                    }
                    val onNoteDismiss = dismissRemembered as c5.a_2
                    composerImpl.p(false)
                    p2.x_2.h(
                        dialogTitle, false, onNoteConfirm, onNoteDismiss, titles, notes, null,
                        composerImpl, 48, 64
                    )
                }
                composerImpl.p(false)
                composerImpl.R(-188222566)
                if (showConfirmDialog.getValue() as Boolean) {
                    val dialogTitle = Z2.h_2.I(composerImpl, 2131755304)
                    composerImpl.R(-188213958)
                    val confirmInvalid = composerImpl.h(callbacks) or composerImpl.f(showConfirmDialog)
                    var confirmRemembered = composerImpl.G()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = ConfirmHandler(callbacks, showConfirmDialog, 2)
                        composerImpl.b0(confirmRemembered)
                    }
                    val onConfirm = confirmRemembered as c5.a_2
                    composerImpl.p(false)
                    composerImpl.R(-188216630)
                    val dismissInvalid = composerImpl.f(showConfirmDialog)
                    var dismissRemembered = composerImpl.G()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(21, showConfirmDialog)
                        composerImpl.b0(dismissRemembered)
                    }
                    val onDismiss = dismissRemembered as c5.a_2
                    composerImpl.p(false)
                    z.n_2.a(dialogTitle, null, onConfirm, onDismiss, composerImpl, 0, 2)
                }
                composerImpl.p(false)
                composerImpl.R(-188204782)
                val showRepeat = showRepeatDialog.getValue() as Boolean
                if (showRepeat) {
                    val dialogTitle = Z2.h_2.I(composerImpl, 2131755128)
                    val titles = (uiState.getValue() as ScheduleState).titles
                    composerImpl.R(-188193911)
                    // The repeat confirm captures the reminder flag as well. This lets confirming
                    // the repeat dialog act on the reminder dialog too.
                    val confirmInvalid = composerImpl.h(callbacks) or composerImpl.f(showRepeatDialog) or
                        composerImpl.f(showReminderDialog)
                    var confirmRemembered = composerImpl.G()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = TitleHandler(callbacks, showRepeatDialog, showReminderDialog, 1)
                        composerImpl.b0(confirmRemembered)
                    }
                    val onRepeatConfirm = confirmRemembered as c5.c_2
                    composerImpl.p(false)
                    composerImpl.R(-188197979)
                    val dismissInvalid = composerImpl.f(showRepeatDialog)
                    var dismissRemembered = composerImpl.G()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(22, showRepeatDialog)
                        composerImpl.b0(dismissRemembered)
                    }
                    val onRepeatDismiss = dismissRemembered as c5.a_2
                    composerImpl.p(false)
                    p2.x_2.h(
                        dialogTitle, true, onRepeatConfirm, onRepeatDismiss, titles, null, null,
                        composerImpl, 48, 96
                    )
                }
                composerImpl.p(false)
                // Unlike the other dialogs, this block is not wrapped in an R group. The p(false)
                // call after it closes the group opened by R(-188204782).
                if (showReminderDialog.getValue() as Boolean) {
                    val dialogTitle = Z2.h_2.I(composerImpl, 2131755303)
                    composerImpl.R(-188175276)
                    val confirmInvalid = composerImpl.h(callbacks) or composerImpl.f(showReminderDialog)
                    var confirmRemembered = composerImpl.G()
                    if (confirmInvalid || confirmRemembered === empty) {
                        confirmRemembered = ConfirmHandler(callbacks, showReminderDialog, 1)
                        composerImpl.b0(confirmRemembered)
                    }
                    val onReminderConfirm = confirmRemembered as c5.a_2
                    composerImpl.p(false)
                    composerImpl.R(-188178035)
                    val dismissInvalid = composerImpl.f(showReminderDialog)
                    var dismissRemembered = composerImpl.G()
                    if (dismissInvalid || dismissRemembered === empty) {
                        dismissRemembered = SetterLambda(16, showReminderDialog)
                        composerImpl.b0(dismissRemembered)
                    }
                    val onReminderDismiss = dismissRemembered as c5.a_2
                    composerImpl.p(false)
                    z.n_2.a(dialogTitle, null, onReminderConfirm, onReminderDismiss, composerImpl, 0, 2)
                }
                composerImpl.p(false)
            }
        }
        return Unit
    }
}
