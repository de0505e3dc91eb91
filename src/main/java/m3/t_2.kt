/*
 * Draws one onboarding page for a pager: the page index picks an entry of pages, which is shown
 * inside a padded, centred, full-size box.
 */
package m3

import T.callComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.screen.SheetContentLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** App composable lambdas merged into one class; kind 0 is an onboarding pager page: the page's text, centred, or its content (the setup checklist). */
class t_2(kind: Int, private val pages: List<*>) : (Any?, Any?, Any?, Any?) -> Unit {
    init {
        // Any kind other than 0 throws IllegalArgumentException at construction.
        require(kind == 0) { "m3.t_2: unknown kind $kind" }
    }

    /**
     * scope and changed are ignored; composer must be a Composer and page an Int, or the casts
     * throw.
     */
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?) = callComposable(composer as Composer, 0) {
        Box(Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
            // An index outside pages throws; an entry that is not a SheetContentLambda is shown
            // through toString, e.g. a String page as headline text.
            when (val content = pages[page as Int]) {
                is SheetContentLambda -> content(null, currentComposer, 0)
                else -> Text(content.toString(), style = MaterialTheme.typography.headlineSmall)
            }
        }
    }
}
