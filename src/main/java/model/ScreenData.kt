package model

/** The home screen's data: its title and the session counts (done, goal) as coordinates. */
data class ScreenData(val title: String, val coordinates: Coordinates) {
    /**
     * Destructuring takes x before y, so keep done before goal.
     */
    data class Coordinates(val x: Int, val y: Int)
}
