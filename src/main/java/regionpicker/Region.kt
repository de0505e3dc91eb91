package regionpicker

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A region of the home picker: what a drag toward its direction (degrees, 0 = right, clockwise)
 * does, and the icon and label that its badge shows.
 */
enum class Region(val label: String, val angle: Float, val icon: ImageVector?) {
    /**
     * Angles follow screen coordinates, y pointing down: -90 is up, 0 right, 90 down; Overlay
     * places badges by them.
     */
    START_PAUSE("Toggle", -90f, Icons.Filled.PlayArrow),
    FINISH("Done", 0f, Icons.Filled.Check),
    RESET("Reset", 90f, Icons.Filled.Refresh),
}
