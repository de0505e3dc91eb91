/*
 * Calls the bodies of ModuleDefinitions and DefinitionFunction directly, selected by an integer
 * kind and without starting Koin. For each comparator kind, it checks which AppSettings fields
 * make two values differ, and it checks the TimerRuntimeState comparator. It also checks that the
 * reorder body moves one list item, and that the logger factory returns a tagged copy or the base
 * logger.
 */
package app.di

import app.settings.AppSettings
import app.settings.TimeProfile
import app.settings.TimerType
import app.settings.UiSettings
import app.timer.TimerRuntimeState
import app.timer.TimerState
import app.ui.main.ReorderUiState
import app.ui.main.ReorderViewModel
import co.touchlab.kermit.Logger
import co.touchlab.kermit.loggerConfigInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.parameter.parametersOf

/** The comparator, reorder and logger bodies of ModuleDefinitions and DefinitionFunction. */
class DefinitionBodiesTest {
    /**
     * Invokes the comparator of the given kind on an old and a new value. true means that kind
     * sees no change between them.
     */
    private fun same(kind: Int, old: Any, new: Any) = ModuleDefinitions(kind, 0).invoke(old, new) as Boolean

    @Test
    fun settingsComparatorsSeeOnlyTheirOwnFields() {
        val base = AppSettings()
        // Each entry differs from the defaults in exactly one field. "style" changes only
        // showStreak inside timerStyle.
        val changes = mapOf(
            "ui" to base.copy(uiSettings = UiSettings(themePreference = 2)),
            "label" to base.copy(labelName = "study"),
            "style" to base.copy(timerStyle = base.timerStyle.copy(showStreak = true)),
            "workday" to base.copy(workdayStart = 3600),
            "week" to base.copy(firstDayOfWeek = 7),
            "pro" to base.copy(isPro = true),
            "screen" to base.copy(keepScreenOn = false),
            "fullscreen" to base.copy(fullscreenMode = true),
            "profile" to base.copy(timeProfile = TimeProfile(TimerType.COUNT_UP)),
            "break" to base.copy(autoStartBreak = true),
        )
        // Maps each kind to the changes it must notice. Kinds 5 and 7 both watch only the UI
        // settings, while "pro" matters to kinds 10, 16 and 19.
        val watched = mapOf(
            5 to setOf("ui"), 7 to setOf("ui"),
            9 to setOf("label", "style", "workday", "week"),
            10 to setOf("pro"),
            11 to setOf("screen", "style", "fullscreen"),
            16 to setOf("profile", "break", "pro"),
            19 to setOf("break", "pro"),
        )
        for ((kind, fields) in watched) {
            assertTrue(same(kind, base, base.copy()))
            // A change counts as the same exactly when its field is not watched. For example, kind
            // 11 with "style" must report a difference, while kind 10 with "style" must not. The
            // message names the kind and the field that failed.
            for ((field, changed) in changes) assertEquals("kind $kind, $field", field !in fields, same(kind, base, changed))
        }
        // Kind 12 compares both the timer state and the timer type, so changing either one makes
        // the values differ.
        val running = TimerRuntimeState(TimerState.RUNNING, TimerType.COUNTDOWN)
        assertTrue(same(12, running, running.copy()))
        assertFalse(same(12, running, running.copy(state = TimerState.PAUSED)))
        assertFalse(same(12, running, running.copy(type = TimerType.COUNT_UP)))
    }

    @Test
    fun reorderMovesOneItemAndShiftsTheOthers() {
        val viewModel = ReorderViewModel(listOf("a", "b", "c", "d", "e"))
        // Kind 1 moves index 1 to index 3. "b" is taken out of a b c d e, "c" and "d" shift left,
        // and "b" lands at index 3, giving a c d b e.
        DefinitionFunction(1, viewModel).invoke(1, 3)
        assertEquals(listOf("a", "c", "d", "b", "e"), (viewModel.uiState.value as ReorderUiState).items)
    }

    @Test
    fun loggerFactoryTagsOnlyWhenGivenATag() {
        val base = Logger(loggerConfigInit(), "Productivity")
        val factory = DefinitionFunction(0, base)
        // Kind 0 with a tag parameter returns a new logger carrying that tag and the same config
        // object. With no parameters, it returns the base logger itself.
        val tagged = factory.invoke(null, parametersOf("TimerManager")) as Logger
        assertEquals("TimerManager", tagged.tag)
        assertSame(base.config, tagged.config)
        assertSame(base, factory.invoke(null, parametersOf()))
    }
}
