package N1

/**
 * Stand-in for navigation-runtime's `NavController` (not served here): `navigate(route)` hands the
 * route to the host that shows the screens.
 */
class F_2(private val onNavigate: (Any) -> Unit) {
    fun navigate(route: Any) = onNavigate(route)
}
