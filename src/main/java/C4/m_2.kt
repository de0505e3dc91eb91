package C4

import com.patrykandpatrick.vico.core.cartesian.Zoom

/** `C4.m_2(factor)` = Vico's `Zoom.fixed(factor)`. */
fun m_2(factor: Float): Zoom = Zoom.fixed(factor)
