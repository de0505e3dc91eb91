package i3

import T.callComposable
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import d.j_2
import d3.m_2

/** App composable lambdas merged into one class; kind 2 is the setup step that asks for the permission through the launcher. */
class g_2(private val settings: m_2, private val context: Context, private val launcher: j_2, kind: Int) : (Any?, Any?, Any?) -> Unit {
    init {
        require(kind == 2) { "i3.g_2: unknown kind $kind" }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = callComposable(composer as Composer, 0) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Allow notifications", Modifier.weight(1f))
            TextButton(onClick = { launcher.launch(settings.permission) }) { Text("Allow") }
        }
    }
}
