package Q

import T.callComposable
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Material3's `ButtonDefaults`: `c(containerColor, contentColor, c, default)` = `textButtonColors`
 * (packed colours); bit 0 of `default` leaves the container colour at its default, and every call
 * leaves the disabled colours (bits 2, 3) at theirs.
 */
object L {
    fun c(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors {
        var colors: ButtonColors? = null
        callComposable(composer, 0) {
            // With bit 0 set, the container colour is left out so the library default applies. The
            // content colour is always passed.
            colors = if (default and 1 != 0) ButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong()))
            else ButtonDefaults.textButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()))
        }
        // `colors` is assigned inside the lambda, which `callComposable` runs before returning, so
        // it is non-null here.
        return colors!!
    }
}
