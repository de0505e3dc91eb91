package l3

import T.callComposable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** Composable lambdas merged into one class; kind 3 is a button's label: the text. */
class i(kind: Int, private val text: String) : (Any?, Any?, Any?) -> Unit {
    init {
        // Only kind 3 is accepted; any other kind fails at construction.
        require(kind == 3) { "l3.i: unknown kind $kind" }
    }

    /**
     * The scope is unused and changed is always passed as 0.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer as Composer, 0) { Text(text) }
}
