package h3

import androidx.lifecycle.viewModelScope
import app.calendar.PersistPreferenceCoroutine
import app.calendar.WeekViewModel
import kotlinx.coroutines.launch

/**
 * Click actions. Kind 11 (view model, context, dismiss): the session editor's save, which stores
 * the edited session and dismisses the sheet (the context is not needed for it). Kind 2 (change
 * callback, click, state): the add button, which hands the state's value to the change callback and
 * then clicks. Kind 6 (permission, context, launcher): the permission prompt's confirm, which asks
 * for the permission unless it is granted already.
 */
class c_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The casts depend on the kind, so arguments of the wrong type throw ClassCastException on
        // the click.
        when (kind) {
            11 -> {
                val viewModel = first as WeekViewModel
                // The save runs in the view model's scope, so it outlives the sheet. The dismiss
                // runs right after the launch, before the save ends.
                viewModel.viewModelScope.launch(block = PersistPreferenceCoroutine(viewModel))
                @Suppress("UNCHECKED_CAST")
                (third as () -> Any?)()
            }
            // The state's value is handed on before second runs, so the callback gets the value as
            // it was at the click.
            2 -> {
                (first as c5.c_2).b((third as androidx.compose.runtime.MutableState<*>).value)
                @Suppress("UNCHECKED_CAST")
                (second as () -> Any?)()
            }
            6 -> {
                val permission = (first as d3.m_2).permission
                // Only a result other than PERMISSION_GRANTED opens the prompt, so nothing is
                // asked once the permission is held.
                val granted = androidx.core.content.ContextCompat.checkSelfPermission(second as android.content.Context, permission)
                if (granted != android.content.pm.PackageManager.PERMISSION_GRANTED) (third as d.j_2).launch(permission)
            }
            else -> throw IllegalArgumentException("h3.c_2: unknown kind $kind")
        }
    }
}
