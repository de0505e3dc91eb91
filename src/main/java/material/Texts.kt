/*
 * Draws Material3 Text from a string and raw values inside callComposable, turning packed colours
 * and text units back into Compose types and taking each parameter's default from a bitmask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import T.callComposable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material3 `Text(text, ...)`. The compiled calls leave out `fontStyle`, `fontWeight`, `fontFamily`,
 * `textAlign` and `onTextLayout` (always defaulted); colours and text units come as packed values.
 * Bit n of `default` marks parameter n of the full signature as defaulted.
 */
object Texts {
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = callComposable(composer, 0) {
        // Bits follow the full Text signature, so some numbers go unused here: 4, 5, 6, 9 and 15
        // belong to the parameters this call never passes, and bit 0 is never tested.
        fun isDefault(index: Int) = default and (1 shl index) != 0
        // text is always taken as given, and a null textDecoration stays null either way. E.g.
        // default 0x10002 (bits 1 and 16) gives Modifier and LocalTextStyle.current, with every
        // other value from the arguments. A clear bit 16 with a null style throws at `!!`. changed
        // and changed1 are not forwarded.
        Text(
            text = text,
            modifier = if (isDefault(1)) Modifier else modifier!!,
            color = if (isDefault(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (isDefault(3)) TextUnit.Unspecified else TextUnit(fontSize),
            letterSpacing = if (isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = if (isDefault(8)) null else textDecoration,
            lineHeight = if (isDefault(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (isDefault(11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (isDefault(12)) true else softWrap,
            maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
            minLines = if (isDefault(14)) 1 else minLines,
            style = if (isDefault(16)) LocalTextStyle.current else style!!,
        )
    }
}
