package app.ui.chart2

import O4.a

import Q.D0_2
import Q.F0_2
import Q.a
import Q.f
import Q.q5_2

import x.h0_2

import T.L
import T.R
import T.k
import T.p
import T.x

/**
 * Button label; highlighted picks a different theme color for the text.
 */
public class TextButtonContent(
    public val text: String,
    public val highlighted: Boolean
) : c5.f_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {

        p1 as h0_2
        val composer = p2 as T.m_2
        val changed = (p3 as Number).toInt()

        // Mask 17 holds two change bits; 16 with a composer that can skip means nothing changed,
        // so the call is skipped.
        if ((changed and 17) == 16 && (composer as T.q_2).x()) {
            composer.L()
        } else {
            if (highlighted) {
                val buttonComposer = composer as T.q_2
                // Each branch uses its own group key, so changing highlighted swaps groups instead
                // of reusing the other branch's slots.
                buttonComposer.R(-2013141862)

                val color = (buttonComposer.k(F0_2.a) as D0_2).f

                buttonComposer.p(false)
                q5_2.b(
                    text,
                    null,
                    color,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                )
            } else {
                val buttonComposer = composer as T.q_2
                buttonComposer.R(-2013140552)

                val color = (buttonComposer.k(F0_2.a) as D0_2).a

                buttonComposer.p(false)
                q5_2.b(
                    text,
                    null,
                    color,
                    0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                )
            }
        }
        return O4.z_2.a
    }
}
