package app.ui.screen

/** How the pie picker is laid out: whether it is expanded, and the scale of its slices. */
data class ScreenConfig(val expanded: Boolean = false, val scale: Float = 1f)
