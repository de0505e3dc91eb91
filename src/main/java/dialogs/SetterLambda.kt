package dialogs

import androidx.compose.runtime.MutableState

/** Dialog dismiss actions merged into one class; kinds 16 to 22 switch their dialog's flag off. */
class SetterLambda(kind: Int, private val state: MutableState<Any?>) : () -> Any? {
    init {
        require(kind in 16..22) { "SetterLambda: unknown kind $kind" }
    }

    override fun invoke(): Any? {
        // Every kind sets false; returning Unit fits the `() -> Any?` type.
        state.value = false
        return Unit
    }
}
