package koin

import androidx.compose.runtime.mutableStateOf

/**
 * The `rememberSaveable` initializers of the finished-session sheet (not Koin): kind 1 = the
 * add-idle-minutes state (`false`), kind 2 = the notes state (`""`).
 */
class StateFactory(private val kind: Int) : () -> Any? {
    init {
        // Any other kind fails at construction.
        require(kind == 1 || kind == 2) { "StateFactory: unknown kind $kind" }
    }

    /**
     * Any kind other than 1 is 2 here, because of the check above.
     */
    override fun invoke(): Any? = if (kind == 1) mutableStateOf(false) else mutableStateOf("")
}
