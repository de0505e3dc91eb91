package B

/**
 * Foundation's `PagerScrollPosition` (internal there), held by its pager: `c` current-page state, `d` offset-fraction
 * state, `e` last known key, `f` nearest-range state (private fields, read and written by reflection).
 */
class G_2(private val position: Any) {
    /**
     * Yields the delegate state object itself, not its value; `$delegate` is Kotlin's
     * backing-field name.
     */
    val c get() = position.privateField("currentPage\$delegate")

    val d get() = position.privateField("currentPageOffsetFraction\$delegate")

    /**
     * Writes go straight to the private field, so no setter logic runs.
     */
    var e: Any?
        get() = position.privateField("lastKnownCurrentPageKey")
        set(value) = position.setPrivateField("lastKnownCurrentPageKey", value)

    val f get() = position.privateField("nearestRangeState")
}
