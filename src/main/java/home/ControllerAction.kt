package home

/** The controller's actions as clicks: kind 0 starts or pauses the timer, kind 1 leaves full screen. */
class ControllerAction(private val controller: HomeController, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) controller.toggle() else controller.exitFullScreen()
}
