package billing

import T.callComposable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productivity.R

/** The premium screen's scrolling body: a heading in the primary colour and what premium gives. */
class PremiumBody(private val scrollState: ScrollState, private val primaryColor: Color) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = callComposable(composer, 0) {
        // The outer padding applies the given insets outside the scroll. The inner 16 dp sits
        // inside the scrolling content and moves with it.
        Column(Modifier.padding(padding).verticalScroll(scrollState).padding(16.dp)) {
            Text(stringResource(R.string.premium_heading), color = primaryColor, style = MaterialTheme.typography.headlineSmall)
            // The description sits 8 dp below the heading.
            Text(stringResource(R.string.premium_description), Modifier.padding(top = 8.dp))
        }
    }
}
