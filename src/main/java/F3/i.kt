package F3

/**
 * datatransport `ClientMetrics.Builder` as the build tool folded its fields: `f` window, `g` log
 * source metrics list, `h` global metrics, `i` app namespace.
 */
class i {
    /**
     * All fields start null and stay null until set.
     */
    @JvmField var f: Any? = null
    @JvmField var g: List<Any?>? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
}
