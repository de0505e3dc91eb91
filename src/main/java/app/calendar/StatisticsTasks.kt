package app.calendar

import action.ActionEvent
import action.ActionRequest
import app.model.WeekSettingRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.FilterState

/** Stores the overview range the user picked. */
class HandleEventTask(val viewModel: WeekViewModel, val event: ActionEvent, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = EmitEffectCoroutine(viewModel, event).invoke(scope)
}

/** Stores what the overview counts. */
class ProcessRequestTask(val viewModel: WeekViewModel, val request: ActionRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SetFlagCoroutine(viewModel, request).invoke(scope)
}

/** Stores what the pie chart counts. */
class ApplyRequestTask(val viewModel: WeekViewModel, val request: ActionRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResetFlagCoroutine(viewModel, request).invoke(scope)
}

/** Sets a chart type in the display settings: kind 1 the overview's, kind 0 the pie chart's. */
class SetFlagCoroutineHelper(val type: WeekSettingRef, val kind: Int) : (Any?) -> Any? {
    override fun invoke(settings: Any?): Any? {
        val state = settings as FilterState
        return if (kind == 1) state.copy(overviewType = type) else state.copy(pieChartOverviewType = type)
    }
}
