package billing

import T.callComposable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.productivity.R

/** The premium screen's bottom bar: the buy button with the price. `kind` 0 is this body of R8's merged lambda class. */
class PremiumBottomBar(
    @Suppress("UNUSED_PARAMETER") scrollState: ScrollState,
    private val price: String,
    private val onClick: () -> Unit,
    kind: Int,
) : (Composer, Int) -> Unit {
    init {
        // Any kind other than 0 fails when the object is built.
        require(kind == 0) { "PremiumBottomBar: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The price fills the premium_buy string's format argument.
            Text(stringResource(R.string.premium_buy, price))
        }
    }
}
