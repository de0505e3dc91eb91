package panel

import androidx.navigation.NavHostController

/** App lambdas merged into one class; kind 11 opens the settings screen. */
class PanelAction(private val navController: NavHostController, kind: Int) : () -> Unit {
    init {
        require(kind == 11) { "PanelAction: unknown kind $kind" }
    }

    /**
     * Navigates by the string route "settings", not by a Route object.
     */
    override fun invoke() = navController.navigate("settings")
}
