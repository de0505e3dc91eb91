package Q1

/** Paging's `HintHandler.HintFlow`: `value` = the latest hint for one load direction. */
class n_2 {
    /**
     * Null means no hint has arrived yet for that direction.
     */
    @JvmField var value: Any? = null
}
