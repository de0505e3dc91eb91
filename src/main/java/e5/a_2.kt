package e5

import T.callComposable
import androidx.compose.foundation.combinedClickable
import android.text.Layout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.TextUnit
import com.google.android.datatransport.runtime.logging.Logging
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisGuidelineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLineComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisTickComponent
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Helpers merged into one class: `F` = datatransport `Logging.e`, `z` = `Logging.d`, `o0(n, unit)` = `Int.toDuration(unit)`; `c0(inputs, saver, init, c, changed, default)` = `rememberSaveable`;
 * Vico's `Y(textSize, c, changed, default)` = `rememberAxisLabelComponent(textSize = …)`, `Z(c)` =
 * `rememberAxisLineComponent()`, `a0(c)` = `rememberAxisTickComponent()`, `X(c)` =
 * `rememberAxisGuidelineComponent()`.
 */
object a_2 {
    /**
     * Logs at error level with the throwable attached.
     */
    fun F(tag: String, message: String, e: Throwable) = Logging.e(tag, message, e)

    fun z(tag: String, message: String, arg: Any?) = Logging.d(tag, message, arg)

    /**
     * For example, 25 with MINUTES gives a 25-minute duration.
     */
    fun o0(value: Int, unit: DurationUnit) = value.toDuration(unit)

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c0(inputs: Array<Any?>, saver: Saver<*, *>?, init: () -> Any?, composer: Composer, changed: Int, default: Int): Any? {
        var value: Any? = null
        // A null saver falls back to `autoSaver`. The unchecked cast holds because Saver's type
        // arguments are erased at runtime. `inputs` are spread, so a change in any of them resets
        // the value.
        callComposable(composer, 0) { value = rememberSaveable(*inputs, saver = (saver ?: androidx.compose.runtime.saveable.autoSaver<Any>()) as Saver<Any, Any>, init = init as () -> Any) }
        // Stays null if `callComposable` did not run the block.
        return value
    }

    /**
     * Where `default` leaves bits 3 and 5 clear, the call passed a text alignment and a line count
     * whose values the build folded away; the two-line date labels take ALIGN_CENTER and 2.
     */
    @Suppress("UNUSED_PARAMETER")
    fun Y(textSize: TextUnit, composer: Composer, changed: Int, default: Int): TextComponent {
        var label: TextComponent? = null
        callComposable(composer, 0) {
            // 0b101000 tests bits 3 and 5. Default 0 gives centred two-line labels, while default
            // 8 or 32 keeps the library's defaults.
            label = if (default and 0b101000 == 0) {
                rememberAxisLabelComponent(textSize = textSize, textAlignment = Layout.Alignment.ALIGN_CENTER, lineCount = 2)
            } else {
                rememberAxisLabelComponent(textSize = textSize)
            }
        }
        // Throws if the block did not run.
        return label!!
    }

    fun Z(composer: Composer): LineComponent = remembered(composer) { rememberAxisLineComponent() }

    fun a0(composer: Composer): LineComponent = remembered(composer) { rememberAxisTickComponent() }

    fun X(composer: Composer): LineComponent = remembered(composer) { rememberAxisGuidelineComponent() }

    /**
     * Runs a composable block through `callComposable` and returns its result. `!!` throws if the
     * block did not run.
     */
    private fun remembered(composer: Composer, block: @androidx.compose.runtime.Composable () -> LineComponent): LineComponent {
        var line: LineComponent? = null
        callComposable(composer, 0) { line = block() }
        return line!!
    }
}

/**
 * `n(items, selecting, labelColors, filter, labels, onToggle, onOpen, listState, c, changed)` = the
 * statistics timeline: the sessions, newest first; a tap opens one, a long press switches selection
 * mode, in which each row also shows its note.
 */
@Suppress("UNUSED_PARAMETER")
fun a_2.n(
    items: androidx.paging.compose.LazyPagingItems<Any>, selecting: Boolean, labelColors: List<*>, filter: List<*>,
    labels: List<String>, onToggle: (Any?) -> Any?, onOpen: (Any?) -> Any?,
    listState: androidx.compose.foundation.lazy.LazyListState, composer: Composer, changed: Int,
) = callComposable(composer, 0) {
    androidx.compose.foundation.lazy.LazyColumn(state = listState) {
        items(items.itemCount) { index ->
            val session = items[index] as entity.Session? ?: return@items
            // Formats in the device's default locale and time zone. `Date` takes epoch
            // milliseconds.
            val time = java.text.DateFormat.getDateTimeInstance().format(java.util.Date(session.endTime))
            @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
            androidx.compose.material3.ListItem(
                headlineContent = { androidx.compose.material3.Text(session.category) },
                supportingContent = {
                    androidx.compose.material3.Text(if (selecting) "$time · ${session.durationMinutes} min · ${session.note}" else "$time · ${session.durationMinutes} min")
                },
                modifier = androidx.compose.ui.Modifier.combinedClickable(onLongClick = { onToggle(session) }) { onOpen(session) },
            )
        }
    }
}
