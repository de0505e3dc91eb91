package Q

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import material.Texts

/** Material3's `TextKt`: `b(...)` = `Text` (the readable twin is `material.Texts.text`). */
object q5_2 {
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines,
        minLines, style, composer, changed, changed1, default,
    )
}
