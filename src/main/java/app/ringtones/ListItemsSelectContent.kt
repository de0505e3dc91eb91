package app.ringtones

import T.*
import T.m_2
import T.q_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import data.ScheduleState
import kotlin.jvm.internal.Lambda
import widgets.RingtoneWidgets

/**
 * Lazy-list item content for picking a ringtone; each row has a single select action.
 */
class ListItemsSelectContent(
    val source: List<ScheduleState>,
    val selected: ScheduleState,
    val onSelect: (ScheduleState) -> Unit,
) : Lambda<Unit>(4), (LazyItemScope, Int, m_2, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: m_2,
        changed: Int,
    ) {
        // Records whether the item scope (0x6) and the index (0x30) changed since the last composition.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if ((composer as q_2).f(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as q_2).d(index)) 32 else 16)
        }
        // Skips recomposition only when neither scope nor index changed and the composer permits
        // it.
        if ((dirty and 0x93) == 146 && (composer as q_2).x()) {
            composer.L()
        } else {
            val s = source[index]
            val q = composer as q_2
            q.R(2049582278)
            val isSelected = selected == s
            val mod = a_2.b(scope)
            val name = s.name
            q.R(-210970644)
            // The select lambda is reused until onSelect or the entry at this index changes.
            val invalid = q.f(onSelect) or q.h(s)
            var rememberedValue = q.G()
            if (invalid || rememberedValue === T.l_2.a) {
                rememberedValue = { onSelect(s) }
                q.b0(rememberedValue)
            }
            val onSelectClick = rememberedValue as () -> Unit
            q.p(false)
            // No play action is passed here; only the select callback is wired to the row.
            RingtoneWidgets.ringtoneItem(mod, name, false, false, isSelected, null, onSelectClick, q, 0, 44)
            q.p(false)
        }
    }
}
