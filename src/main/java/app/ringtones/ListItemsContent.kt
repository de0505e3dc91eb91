/*
 * Draws one row of a lazy list. It takes the schedule state at the given index and checks whether
 * it equals the selected one. It then hands the state's name and two remembered click callbacks to
 * the shared ringtone item widget; one callback calls onPlay with that state and the other calls
 * onStop. The lazy list invokes instances with the item scope and index.
 */
package app.ringtones

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import data.ScheduleState
import kotlin.jvm.internal.Lambda
import widgets.RingtoneWidgets

class ListItemsContent(
    val source: List<ScheduleState>,
    val selected: ScheduleState,
    val onPlay: (ScheduleState) -> Unit,
    val onStop: (ScheduleState) -> Unit,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Records whether the item scope (0x6) and the index (0x30) changed since the last composition.
        var dirty = changed
        // Each argument's bits are filled in from the composer only when the caller left them
        // unset: 4 or 32 mean changed, and 2 or 16 mean unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips the row only when the masked flags show neither argument changed and the composer
        // permits skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val s = source[index]
            composer.startReplaceGroup(2047880688)
            val isSelected = selected == s
            val mod = a_2.b(scope)
            val name = s.name
            composer.startReplaceGroup(-211023681)
            // The play callback is rebuilt only when onPlay or the row's state differs from the
            // remembered ones, so an unchanged row keeps the same lambda instance.
            val invalid = composer.changed(onPlay) or composer.changedInstance(s)
            var rememberedValue = composer.rememberedValue()
            val empty = Composer.Empty
            if (invalid || rememberedValue === empty) {
                rememberedValue = { onPlay(s) }
                composer.updateRememberedValue(rememberedValue)
            }
            val onPlayClick = rememberedValue as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-211021876)
            val invalid2 = composer.changed(onStop) or composer.changedInstance(s)
            var rememberedValue2 = composer.rememberedValue()
            if (invalid2 || rememberedValue2 === empty) {
                rememberedValue2 = { onStop(s) }
                composer.updateRememberedValue(rememberedValue2)
            }
            val onStopClick = rememberedValue2 as () -> Unit
            composer.endReplaceGroup()
            // The fourth flag is true here, and both the play and stop callbacks are passed.
            RingtoneWidgets.ringtoneItem(mod, name, false, true, isSelected, onPlayClick, onStopClick, composer, 3072, 4)
            composer.endReplaceGroup()
        }
    }
}
