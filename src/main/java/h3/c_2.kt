package h3

import androidx.lifecycle.viewModelScope
import app.calendar.PersistPreferenceCoroutine
import app.calendar.WeekViewModel
import kotlinx.coroutines.launch

/**
 * Click actions. Kind 11 (view model, context, dismiss): the session editor's save, which stores
 * the edited session and dismisses the sheet (the context is not needed for it).
 */
class c_2(private val first: Any?, @Suppress("UNUSED_PARAMETER") second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> {
                val viewModel = first as WeekViewModel
                viewModel.viewModelScope.launch(block = PersistPreferenceCoroutine(viewModel))
                @Suppress("UNCHECKED_CAST")
                (third as () -> Any?)()
            }
            else -> throw IllegalArgumentException("h3.c_2: unknown kind $kind")
        }
    }
}
