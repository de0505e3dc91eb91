package T2

import T.callComposable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** Kind 2: the label of a weekday chip, the day's short name. */
class z_2(kind: Int, private val day: DayOfWeek) : (Composer, Int) -> Unit {
    init {
        require(kind == 2) { "T2.z_2: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        // The short name follows the default locale, read on each call, e.g. "Mon" for MONDAY in
        // an English locale.
        Text(day.getDisplayName(TextStyle.SHORT, Locale.getDefault()))
    }
}
