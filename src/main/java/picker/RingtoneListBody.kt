package picker

import T.composableAs
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.ringtones.ComposeItemLambda
import app.ringtones.ListItemsContent
import app.ringtones.ListItemsSelectContent
import data.ScheduleState

/**
 * The content of the sound list: the row that adds a sound (running onAdd), then the saved sounds
 * (those whose uri is in savedUris), a tap selecting one, then the system sounds, a tap selecting
 * one and its play button handing it to onPlay. The current sound is marked.
 */
class RingtoneListBody(
    private val savedUris: Set<String>,
    private val sounds: Set<ScheduleState>,
    private val current: ScheduleState,
    private val onSelect: (ScheduleState) -> Unit,
    private val onPlay: (ScheduleState) -> Unit,
    private val onAdd: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Sounds whose uri is in savedUris become saved, the rest system; partition keeps the
        // set's iteration order in both.
        val (saved, system) = sounds.partition { it.uri in savedUris }
        // The add row is always first, even when there are no sounds.
        scope.item(content = composableAs<@Composable LazyItemScope.() -> Unit>(ComposeItemLambda(0, onAdd)))
        scope.items(saved.size, itemContent = composableAs(ListItemsSelectContent(saved, current, onSelect)))
        // Only system sounds get onPlay; saved ones can only be selected.
        scope.items(system.size, itemContent = composableAs(ListItemsContent(system, current, onPlay, onSelect)))
    }
}
