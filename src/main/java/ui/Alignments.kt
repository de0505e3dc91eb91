package ui

import androidx.compose.ui.Alignment

/**
 * `Alignment` constants: a Column's default `Top` and `Start`, and a Box that centres its content
 * (the exact box value is not in the compiled code; `Center` is the plain choice for a lone
 * progress indicator).
 */
object Alignments {
    val columnVerticalAlignment: Alignment.Vertical = Alignment.Top
    val columnHorizontalAlignment: Alignment.Horizontal = Alignment.Start
    val boxContentAlignment: Alignment = Alignment.Center
}
