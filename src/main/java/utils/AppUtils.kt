package utils

import androidx.compose.ui.res.stringArrayResource
import androidx.compose.runtime.Composer
import T.callComposable
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** App helpers: `now()` is the local date and time in the system zone. */
object AppUtils {
    /**
     * Reads the zone on each call, so a zone change applies from the next call.
     */
    fun now() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    /** The string array resource [id]. */
    fun stringArray(composer: Composer, id: Int): Array<String> {
        var array: Array<String>? = null
        callComposable(composer, 0) { array = stringArrayResource(id) }
        // `!!` throws if `callComposable` did not run the lambda.
        return array!!
    }
}
