/*
 * Lists the app's navigation destinations as serializable objects, so each destination and its
 * arguments can be encoded as a route.
 */
package navigation

import kotlinx.serialization.Serializable

/** The app's screens as navigation destinations. */
@Serializable
sealed interface Route {
    @Serializable data object Labels : Route
    /**
     * The only destination that carries an argument: the label's name.
     */
    @Serializable data class AddEditLabel(val name: String) : Route
    @Serializable data object ArchivedLabels : Route
    @Serializable data object Statistics : Route
    @Serializable data object Settings : Route
    @Serializable data object TimerStyle : Route
    @Serializable data object Notifications : Route
    @Serializable data object DefaultLabel : Route
    @Serializable data object Pro : Route
}
