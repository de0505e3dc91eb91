package Q

import androidx.compose.material3.Typography
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** Material3 `Typography` (fields in declaration order): `.k` = bodyMedium. */
val Typography.k get() = bodyMedium

/** `.h` = titleMedium, `.o` = labelSmall. */
val Typography.h get() = titleMedium
val Typography.o get() = labelSmall

/** A `TextStyle`'s `.a` = its span style, whose `.b` = the font size. */
val TextStyle.a get() = toSpanStyle()
/**
 * fontSize is `TextUnit.Unspecified` when the style sets none. Check it before reading it as sp.
 */
val SpanStyle.b get() = fontSize
