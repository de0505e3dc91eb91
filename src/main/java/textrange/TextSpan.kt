package textrange

import androidx.compose.ui.text.TextRange

/** Compose `TextRange` as the handwriting code (platform.compat, Java) holds it; `NONE` = `TextRange.Zero`. */
class TextSpan(val range: TextRange) {
    companion object {
        /**
         * One shared instance, so callers may compare against it by identity.
         */
        @JvmField
        val NONE = TextSpan(TextRange.Zero)
    }
}
