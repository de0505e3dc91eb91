package N1

/** navigation-compose's `NavHostController`. */
typealias F_2 = androidx.navigation.NavHostController
