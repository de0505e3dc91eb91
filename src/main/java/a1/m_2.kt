package a1

import androidx.compose.ui.unit.TextUnit

/** `a1.m_2(unit)` = Compose's `TextUnit` boxed (nullable), as an optional text size is passed. */
fun m_2(unit: TextUnit): TextUnit? = unit
