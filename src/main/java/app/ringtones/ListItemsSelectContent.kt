/*
 * Draws one row of a selectable lazy list. The schedule state at the index is marked selected when
 * it equals the selected state. A remembered callback that passes the state to onSelect is given
 * to the ringtone item widget.
 */
package app.ringtones

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import data.ScheduleState
import kotlin.jvm.internal.Lambda
import widgets.RingtoneWidgets

class ListItemsSelectContent(
    val source: List<ScheduleState>,
    val selected: ScheduleState,
    val onSelect: (ScheduleState) -> Unit,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Records whether the item scope (0x6) and the index (0x30) changed since the last composition.
        var dirty = changed
        // The scope and index bits are filled in only when the caller did not supply them, using
        // the composer's change check.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val s = source[index]
            composer.startReplaceGroup(2049582278)
            val isSelected = selected == s
            val mod = a_2.b(scope)
            val name = s.name
            composer.startReplaceGroup(-210970644)
            // The click lambda is recreated only if onSelect changed or the row holds a different
            // state instance; otherwise the stored one is reused.
            val invalid = composer.changed(onSelect) or composer.changedInstance(s)
            var rememberedValue = composer.rememberedValue()
            if (invalid || rememberedValue === Composer.Empty) {
                rememberedValue = { onSelect(s) }
                composer.updateRememberedValue(rememberedValue)
            }
            val onSelectClick = rememberedValue as () -> Unit
            composer.endReplaceGroup()
            // Unlike the play-list row, this passes null for the play callback and false for the
            // fourth flag.
            RingtoneWidgets.ringtoneItem(mod, name, false, false, isSelected, null, onSelectClick, composer, 0, 44)
            composer.endReplaceGroup()
        }
    }
}
