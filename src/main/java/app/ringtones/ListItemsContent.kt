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
 * Lazy-list item content that shows one ringtone row with play and stop actions; the row is marked
 * when its entry equals selected.
 */
class ListItemsContent(
    val source: List<ScheduleState>,
    val selected: ScheduleState,
    val onPlay: (ScheduleState) -> Unit,
    val onStop: (ScheduleState) -> Unit,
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
        // The skip check passes only when both scope and index are unchanged and the composer
        // allows skipping; otherwise the row is rebuilt.
        if ((dirty and 0x93) == 146 && (composer as q_2).x()) {
            composer.L()
        } else {
            // The index comes from the lazy list, so it must stay within the bounds of source or
            // this throws.
            val s = source[index]
            val q = composer as q_2
            q.R(2047880688)
            val isSelected = selected == s
            val mod = a_2.b(scope)
            val name = s.name
            q.R(-211023681)
            // The play callback is rebuilt only when onPlay or the row's entry changes, so
            // recompositions keep the same lambda.
            val invalid = q.f(onPlay) or q.h(s)
            var rememberedValue = q.G()
            val empty = T.l_2.a
            if (invalid || rememberedValue === empty) {
                rememberedValue = { onPlay(s) }
                q.b0(rememberedValue)
            }
            val onPlayClick = rememberedValue as () -> Unit
            q.p(false)
            q.R(-211021876)
            // The stop callback follows the same rule, keyed on onStop and the row's entry.
            val invalid2 = q.f(onStop) or q.h(s)
            var rememberedValue2 = q.G()
            if (invalid2 || rememberedValue2 === empty) {
                rememberedValue2 = { onStop(s) }
                q.b0(rememberedValue2)
            }
            val onStopClick = rememberedValue2 as () -> Unit
            q.p(false)
            RingtoneWidgets.ringtoneItem(mod, name, false, true, isSelected, onPlayClick, onStopClick, q, 3072, 4)
            q.p(false)
        }
    }
}
