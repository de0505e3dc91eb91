package w0

import T.callComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

/** App composables merged into one class: `f(onClick)` is a back button. */
object c_2 {
    fun f(onClick: () -> Unit, composer: Composer, changed: Int) = callComposable(composer, changed) {
        IconButton(onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
    }
}
