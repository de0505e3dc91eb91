/*
 * Works as a composable lambda taking padding values, a composer and change flags. Unless
 * composition can skip it, it sets up a remembered tab selection state and two localized tab
 * titles. It then passes these, with every constructor value, to SettingsScreenContent, which is
 * wrapped in a remembered composable lambda and handed to V3.a_2.b together with visible. The
 * MutableState flags and uiState are not read here; they are only forwarded, so the content lambda
 * works on the same state objects.
 */
package app.calendar

import P4.e0
import T.*
import V3.b
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import lambdas.ComposableLambdas
import resources.StringResources

/**
 * The three untyped invoke arguments are cast to PaddingValues, Composer and a Number, so a caller
 * passing other types gets a ClassCastException.
 */
class SettingsScreen(
    val visible: Boolean,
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
    val formatter: LazyListState
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val paddingValues = paddingArg as PaddingValues
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // The composer is asked only when the caller left the bits masked by 6 clear: it ORs in 4
        // if paddingValues differs from the last composition and 2 if it is equal, so changed = 0
        // with equal padding gives dirty = 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // Skip when the parameters are unchanged and the composer allows skipping
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val inputs = arrayOfNulls<Any>(0)
            composer.startReplaceGroup(230136711)
            var initRemembered = composer.rememberedValue()
            // The initializer is remembered with no keys, so it is built once for this slot and
            // the same instance is reused on every later recomposition.
            if (initRemembered === Composer.Empty) {
                initRemembered = k6.a_2(16)
                composer.updateRememberedValue(initRemembered)
            }
            val init = initRemembered as () -> Any?
            composer.endReplaceGroup()
            // The same remembered initializer and empty inputs array always feed this call, and
            // its result is cast to MutableState, which becomes tabState for the content lambda.
            val tabState = e5.a_2.c0(inputs, null, init, composer, 3072, 6) as MutableState<Any?>
            val tabs = arrayOfNulls<String>(2)
            tabs[0] = StringResources.stringResource(composer, 2131755313)
            tabs[1] = StringResources.stringResource(composer, 2131755317)
            val tabTitles = P4.o_2.e0(tabs)
            V3.a_2.b(
                visible,
                null,
                null,
                null,
                ComposableLambdas.rememberComposableLambda(
                    1650754493,
                    SettingsScreenContent(
                        paddingValues,
                        callbacks,
                        uiState,
                        showDatePicker,
                        context,
                        showTimePicker,
                        showTitleDialog,
                        actions,
                        showNoteDialog,
                        showConfirmDialog,
                        showRepeatDialog,
                        showReminderDialog,
                        theme,
                        formatter,
                        tabState,
                        tabTitles
                    ),
                    composer
                ),
                composer,
                24576,
                14
            )
        }
        return Unit
    }
}
