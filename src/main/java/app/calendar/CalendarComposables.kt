package app.calendar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Composables of the session editor: `invalidIcon` marks an entry that cannot be saved. */
object CalendarComposables {
    /**
     * A null content description keeps screen readers from announcing the icon. The error tint
     * follows the current theme's colour scheme.
     */
    val invalidIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)
    }
}
