package f0

import androidx.compose.ui.Alignment

/** `Alignment.Companion`, fields in declaration order: `f` TopStart, `p` CenterVertically, `r` Start. */
object b_2 {
    val f: Alignment = Alignment.TopStart
    val p: Alignment.Vertical = Alignment.CenterVertically
    val r: Alignment.Horizontal = Alignment.Start
    val o: Alignment.Vertical = Alignment.Top
    val s: Alignment.Horizontal = Alignment.CenterHorizontally
}
