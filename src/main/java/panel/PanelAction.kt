package panel

/** App lambdas merged into one class; kind 11 opens the settings screen. */
class PanelAction(private val navController: N1.F_2, kind: Int) : () -> Unit {
    init {
        require(kind == 11) { "PanelAction: unknown kind $kind" }
    }

    override fun invoke() = navController.navigate("settings")
}
