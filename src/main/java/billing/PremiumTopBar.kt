package billing

import T.callComposable
import androidx.compose.foundation.ScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.productivity.R

/** The premium screen's top bar: its title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
class PremiumTopBar(
    @Suppress("UNUSED_PARAMETER") scrollState: ScrollState,
    private val onNavigateBack: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * scrollState is unused, so the bar does not react to scrolling.
     */
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        TopAppBar(
            title = { Text(stringResource(R.string.premium_title)) },
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    // The auto-mirrored arrow points the other way in right-to-left layouts. Its
                    // description is what accessibility services read.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigate_back))
                }
            },
        )
    }
}
