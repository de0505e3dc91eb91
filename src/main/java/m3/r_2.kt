package m3

/** App lambdas merged into one class; kind 0 skips the onboarding. */
class r_2(private val navigator: l_2, kind: Int) : () -> Unit {
    init {
        // Other kinds have no body here, so they fail at construction.
        require(kind == 0) { "m3.r_2: unknown kind $kind" }
    }

    override fun invoke() = navigator.finish()
}
