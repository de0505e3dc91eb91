package app.calendar

import androidx.compose.runtime.MutableState
import kotlinx.datetime.LocalDateTime

/** [TimeSetHandler] as the pickers' confirm callbacks receive it. */
@Suppress("UNCHECKED_CAST")
class DateTimeHandler(time: LocalDateTime, viewModel: WeekViewModel, uiState: MutableState<*>, shown: MutableState<*>, kind: Int) : c5.c_2 {
    /**
     * The casts only drop the type argument, so a state holding the wrong type fails later, where
     * its value is read.
     */
    private val handler = TimeSetHandler(time, viewModel, uiState as MutableState<Any?>, shown as MutableState<Any?>, kind)

    /**
     * The picked value goes to the handler unchanged.
     */
    override fun b(p0: Any?): Any? = handler(p0)
}

/** [LabelHandler] as the label dialogs' confirm callbacks receive it. */
@Suppress("UNCHECKED_CAST")
class TitleHandler(viewModel: WeekViewModel, labels: MutableState<*>, shown: MutableState<*>, kind: Int) : c5.c_2 {
    /**
     * The casts only drop the type argument. A mismatched state fails only where its value is
     * used.
     */
    private val handler = LabelHandler(viewModel, labels as MutableState<Any?>, shown as MutableState<Any?>, kind)

    override fun b(p0: Any?): Any? = handler(p0)
}
