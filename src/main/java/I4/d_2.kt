package I4

import com.patrykandpatrick.vico.core.common.component.TextComponent

/** `I4.d_2(width)` = Vico's `TextComponent.MinWidth.fixed(width dp)`. */
fun d_2(widthDp: Int): TextComponent.MinWidth = TextComponent.MinWidth.fixed(widthDp.toFloat())
