package app.chart.flow

/** What the stylus gesture asks of its owner: whether to follow downs outside the bounds, and whether to take the gesture once it passes the slop. */
interface MarkerOwner {
    val ignoreBounds: Boolean

    /**
     * Returning false leaves the gesture to others after it passes the slop.
     */
    fun onSlopExceeded(): Boolean
}
