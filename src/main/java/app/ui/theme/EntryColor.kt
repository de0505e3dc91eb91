package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Colour of a label's colour id: ids 0-23 are spread round the hue circle, 24 (others) is grey. */
fun entryColor(colorId: Long): Color =
    if (colorId in 0L..23L) Color.hsv(colorId * 15f, 0.6f, 0.85f) else Color.Gray
