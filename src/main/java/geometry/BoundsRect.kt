package geometry

import androidx.compose.ui.geometry.Rect

/** A Compose `Rect` as the Java copies hold it. */
class BoundsRect(val rect: Rect)
