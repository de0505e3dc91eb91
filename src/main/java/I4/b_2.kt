package I4

import com.patrykandpatrick.vico.core.common.component.Shadow

/** `I4.b_2(radius, color)` = Vico's `Shadow(radiusDp = radius, color = color)`. */
fun b_2(radiusDp: Float, color: Int): Shadow = Shadow(radiusDp, color = color)
