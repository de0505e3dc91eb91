package lifecycleui

import androidx.compose.runtime.CompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** lifecycle-runtime-compose's `LocalLifecycleOwner`. */
object LifecycleLocals {
    val localLifecycleOwner: CompositionLocal<LifecycleOwner> get() = LocalLifecycleOwner
}
