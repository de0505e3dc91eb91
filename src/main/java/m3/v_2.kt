package m3

import T.callComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The onboarding's colours and page indicator: `a_3` / `b` = the button's container and content
 * colours (packed), `d(container, content, modifier, count, current, c, changed)` = one dot per page,
 * the current one in the container colour.
 */
object v_2 {
    /**
     * These are packed Color values, not ARGB ints. Callers turn them back with Color(ULong).
     */
    val a_3: Long = Color(0xFF3F51B5).value.toLong()
    val b: Long = Color.White.value.toLong()

    /**
     * contentColor and changed are not read. The dots use only the container colour.
     */
    @Suppress("UNUSED_PARAMETER")
    fun d(containerColor: Long, contentColor: Long, modifier: Modifier, count: Int, current: Int, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val color = Color(containerColor.toULong())
                // The current dot is drawn at full colour and the others at 30% alpha. A count of
                // 0 draws nothing, and a current outside 0 until count leaves every dot faded.
                repeat(count) { Box(Modifier.size(8.dp).background(if (it == current) color else color.copy(alpha = 0.3f), CircleShape)) }
            }
        }
}
