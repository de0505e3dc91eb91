package m3

/** The onboarding's navigator: `finish()` leaves the onboarding, after its last page or when it is skipped. */
class l_2(private val onFinish: () -> Unit) {
    /**
     * Each call runs onFinish again, and nothing here blocks a second call.
     */
    fun finish() = onFinish()
}
