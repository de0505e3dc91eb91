package h3

import T.callComposable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/**
 * Text slots of the rows in app.ui.controls.Widgets (kinds 16 to 21: trailing text, headline,
 * supporting text, block title, icon-row title, slider title); a null text shows nothing.
 */
class b_2(private val text: String?, kind: Int) : (Composer, Int) -> Unit {
    init {
        require(kind in 16..21) { "h3.b_2: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        if (text != null) Text(text)
    }
}
