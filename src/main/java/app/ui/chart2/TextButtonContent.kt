/*
 * Shows a text label inside a RowScope composable lambda. The text colour is the colour scheme's
 * `f` field when highlighted and its `a` field otherwise, and the body skips when nothing changed.
 */
package app.ui.chart2

import material.ColorSchemeLocals
import Q.a
import Q.f
import material.Texts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

public class TextButtonContent(
    public val text: String,
    public val highlighted: Boolean
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {

        p1 as RowScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        // Mask 17 selects bits 0 and 4, and 16 means bit 4 is set with bit 0 clear. Only then, and
        // only if the composer allows skipping, is the body skipped.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (highlighted) {
                composer.startReplaceGroup(-2013141862)

                // Each branch reads its colour inside its own replace group with a distinct key.
                // Flipping highlighted therefore swaps groups rather than reusing the other
                // branch's slots.
                val color = composer.consume(ColorSchemeLocals.localColorScheme).f

                composer.endReplaceGroup()
                Texts.text(
                    text,
                    null,
                    color,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                )
            } else {
                composer.startReplaceGroup(-2013140552)

                val color = composer.consume(ColorSchemeLocals.localColorScheme).a

                composer.endReplaceGroup()
                Texts.text(
                    text,
                    null,
                    color,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                )
            }
        }
        return Unit
    }
}
