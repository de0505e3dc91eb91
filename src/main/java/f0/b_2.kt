package f0

import androidx.compose.ui.Alignment

/** `Alignment.Companion`, fields in declaration order: `f` TopStart, `p` CenterVertically, `r` Start. */
object b_2 {
    val f: Alignment = Alignment.TopStart
    val p: Alignment.Vertical = Alignment.CenterVertically
    val r: Alignment.Horizontal = Alignment.Start

    /** `o` = Top, `s` = CenterHorizontally. */
    val o: Alignment.Vertical = Alignment.Top
    val h: Alignment = Alignment.TopEnd
    val j: Alignment = Alignment.Center
    val m: Alignment = Alignment.BottomCenter
    val n: Alignment = Alignment.BottomEnd
    val s: Alignment.Horizontal = Alignment.CenterHorizontally
}
