package app.calendar

import action.ActionEvent
import action.ActionRequest
import app.model.WeekSettingRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.FilterState

/** Stores the duration overview's period. */
class HandleEventTask(val viewModel: WeekViewModel, val event: ActionEvent, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is never used. The work is done by the coroutine this delegates to.
     */
    override suspend fun invoke(scope: CoroutineScope) = EmitEffectCoroutine(viewModel, event).invoke(scope)
}

/** Stores the sessions overview's period. */
class ProcessRequestTask(val viewModel: WeekViewModel, val request: ActionRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * This delegates to SetFlagCoroutine with the request as given.
     */
    override suspend fun invoke(scope: CoroutineScope) = SetFlagCoroutine(viewModel, request).invoke(scope)
}

/** Stores the pie chart's period. */
class ApplyRequestTask(val viewModel: WeekViewModel, val request: ActionRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * This delegates to ResetFlagCoroutine with the request as given.
     */
    override suspend fun invoke(scope: CoroutineScope) = ResetFlagCoroutine(viewModel, request).invoke(scope)
}

/** Sets a period in the display settings: kind 1 the overview's, kind 0 the pie chart's. */
class SetFlagCoroutineHelper(val type: WeekSettingRef, val kind: Int) : (Any?) -> Any? {
    /**
     * Every kind other than 1 sets the pie chart's period.
     */
    override fun invoke(settings: Any?): Any? {
        // The settings must be a FilterState, or the cast throws.
        val state = settings as FilterState
        return if (kind == 1) state.copy(overviewType = type) else state.copy(pieChartOverviewType = type)
    }
}
