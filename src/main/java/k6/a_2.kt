package k6

import androidx.compose.runtime.mutableStateOf
import app.calendar.TabState

/** App lambdas merged into one class; kind 16 = the statistics screen's tab state, on the first tab. */
class a_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // The first declared tab; first() throws on an empty enum.
        16 -> mutableStateOf(TabState.entries.first())
        else -> throw NoWhenBranchMatchedException()
    }
}
