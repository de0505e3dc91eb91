package settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.EntryType

/** The coroutine that FunctionHandler kind 21 launches: selects the entry type. */
class SelectTypeTask(val viewModel: SettingsViewModel, val type: EntryType, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The completion is unused. selectType runs in the launching scope's context, with no
     * dispatcher switch here.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectType(type)
}
