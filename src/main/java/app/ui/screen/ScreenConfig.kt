package app.ui.screen

/** How the pie picker is laid out: whether it is expanded, and its size (`scale`, in dp). */
data class ScreenConfig(val expanded: Boolean = false, val scale: Float = 240f)
