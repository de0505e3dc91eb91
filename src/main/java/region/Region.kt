package region

import androidx.compose.ui.graphics.vector.ImageVector

/** A region of the screen as its badge shows it: an icon and an optional label. */
data class Region(val icon: ImageVector?, val label: String?)
