@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ringtones

import T.*
import N0.K_2
import Q.D0_2
import Q.F0_2
import Q.S4_2
import Q.W3_2
import Q.X3_2
import Q.c6_2
import Q.d6
import Q.q5_2
import Q.e
import Q.h
import Q.p
import f0.a
import T.m_2
import T.q_2
import androidx.compose.foundation.layout.LayoutWeightElement
import data.ScheduleState
import picker.RingtoneListBody
import widgets.RingtoneWidgets

/**
 * One class serves two roles chosen by variant: 0 draws the dialog body, any other value wraps
 * that body in a surface.
 */
class RingtoneListContent(
    val variant: Int,
    val onDismiss: () -> Unit,
    val onNegative: () -> Unit,
    val onSelect: (ScheduleState) -> Unit,
    val elements: (ScheduleState) -> Unit,
    val alarm: (ScheduleState) -> Unit,
    val ringtone: ScheduleState,
    val idType: String,
    val value: Set<String>,
    val id: Set<ScheduleState>,
) : (m_2, Int) -> Unit {
    override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        when (this.variant) {
            // Column with the title, the ringtone list and the dialog buttons.
            0 -> {
                // With bit pattern 2 in the low bits nothing changed, so composition can be
                // skipped when the composer allows.
                if ((changed and 3) == 2 && (composer as q_2).x()) {
                    composer.L()
                } else {
                    val modifier = f0.n_2.a
                    // The same 24 unit value pads the top of the column and the start of the
                    // title.
                    val padding = 24f
                    val pw =
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.b_2.n(modifier, 0f, padding, 0f, 0f, 13),
                            0.75f,
                        )
                    val maxValue = x.s_2.a(x.l_2.c, f0.b_2.r, composer, 6)
                    val q = composer as q_2
                    val currentDensity = q.P
                    val layoutDirection = q.m()
                    val start = f0.a_2.c(composer, pw)
                    val constructor = E0.j_2.b
                    q.V()
                    if (q.O)
                        q.l(constructor)
                    else
                        q.e0()
                    T.d_2.U(composer, E0.j_2.f, maxValue)
                    T.d_2.U(composer, E0.j_2.e, layoutDirection)
                    val setDensity = E0.j_2.g
                    // Density is written on first creation or whenever the stored value differs,
                    // avoiding redundant updates.
                    if (q.O || q.G() != currentDensity)
                        com.skydoves.balloon.f_2.t(currentDensity, q, currentDensity, setDensity)
                    T.d_2.U(composer, E0.j_2.d, start)
                    val modifier2 =
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.b_2.n(modifier, padding, 0f, 0f, 0f, 14),
                            1f,
                        )
                    val textStyle: K_2 = (q.k(d6.a) as c6_2).h
                    q5_2.b(idType, modifier2, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65532)
                    // The weight must be positive; with the constant 1 this check never throws.
                    if (!(1f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val weight = LayoutWeightElement(1f, true)
                    q.R(-58547312)
                    // The list body is rebuilt if any of the sets, the current ringtone or any
                    // callback it uses changes; otherwise the remembered instance is reused.
                    val invalid =
                        q.h(value) or q.h(ringtone) or q.f(onSelect) or q.f(elements) or q.f(onDismiss) or q.h(id)
                    var rememberedValue = q.G()
                    if (invalid || rememberedValue === T.l_2.a) {
                        rememberedValue = RingtoneListBody(value, id, ringtone, onSelect, elements, onDismiss)
                        q.b0(rememberedValue)
                    }
                    val content = rememberedValue as (Any?) -> Unit
                    q.p(false)
                    // The list takes weight 1 so it fills the space between the title and the
                    // buttons.
                    i6.d_2.I(weight, null, null, null, null, null, false, content, composer, 0, 254)
                    RingtoneWidgets.dialogButtons(alarm, onNegative, ringtone, composer, 0)
                    // Closes the group opened for the column node; true marks the end of a node
                    // group rather than a plain group.
                    q.p(true)
                }
            }
            // Surface that hosts variant 0.
            else -> {
                if ((changed and 3) == 2 && (composer as q_2).x()) {
                    composer.L()
                } else {
                    val q = composer as q_2
                    val typography = (q.k(X3_2.a) as W3_2).e
                    val modifier = f0.n_2.a
                    val roundedShape =
                        androidx.compose.foundation.a_2.a(
                            modifier,
                            (q.k(F0_2.a) as D0_2).p,
                            (q.k(X3_2.a) as W3_2).e,
                        )
                    // The surface content is a fresh instance with variant 0, so the body is drawn
                    // inside it with the same arguments.
                    S4_2.a(
                        roundedShape,
                        typography,
                        0L,
                        0L,
                        6,
                        0f,
                        b0.f_2.b(
                            115514096,
                            RingtoneListContent(0, onDismiss, onNegative, onSelect, elements, alarm, ringtone, idType, value, id),
                            composer,
                        ),
                        composer,
                        12607488,
                        108,
                    )
                }
            }
        }
    }
}
