package app.ui.main

import T.*
import f0.a
import f0.g
import O4.a

import O4.z_2

import Q.y2_2

import T.Y_2

/**
 * Composable menu item. Kind 0 is a clickable row and any other kind is a single menu entry with
 * both rounded shapes.
 */
public class DropdownItemLambda(onClick: c5.a_2, menuState: Y_2, kind: Int) : c5.f_2 {
    public val kind: Int = kind
    public val onClick: c5.a_2 = onClick
    public val menuState: Y_2 = menuState

    public override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as T.m_2
                val baseModifier = f0.n_2.a
                val composerImpl = composer as T.q_2
                composerImpl.R(-531086624)
                val click = onClick
                val changed = composerImpl.f(click)
                var remembered = composerImpl.G()
                if (changed || remembered === T.l_2.a) {
                    // The remembered click depends only on onClick, so changes to menuState alone
                    // do not rebuild it.
                    remembered = U2.s_2(6, click)
                    composerImpl.b0(remembered)
                }
                val onRowClick = remembered as c5.a_2
                composerImpl.p(false)
                val clickableModifier = androidx.compose.foundation.a_2.d(baseModifier, false, null, onRowClick, 7)
                y2_2.a(b_2.b, clickableModifier, null, b_2.c, b0.f_2.b(822339572, g3.t_2(1, menuState), composerImpl), null, 0.0f, 0.0f, composerImpl,
                    221190, 460)
                return z_2.a
            }
            else -> {
                val composer = p1 as T.m_2
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16 && (composer as T.q_2).x()) {
                    composer.L()
                } else {
                    val textModifier = androidx.compose.foundation.layout.b_2.n(f0.n_2.a, 0.0f, 0.0f, 32f, 0.0f, 11)
                    // Combines the first and last shapes because this entry is both the top and
                    // bottom of its menu.
                    val shape = y3.f_2.a.g(y3.f_2.b)
                    val itemText = b0.f_2.b(-1313744741, h3.e_2(textModifier, 6), composer)
                    val composerImpl = composer as T.q_2
                    composerImpl.R(2016216089)
                    val click = onClick
                    val changed = composerImpl.f(click)
                    var remembered = composerImpl.G()
                    if (changed || remembered === T.l_2.a) {
                        // Variant 6 of h3.d_2, kept distinct from the 1 to 4 used by the
                        // four-entry menu.
                        remembered = h3.d_2(click, menuState, 6)
                        composerImpl.b0(remembered)
                    }
                    val onItemClick = remembered as c5.a_2
                    composerImpl.p(false)
                    Q.t_2.b(itemText, onItemClick, shape, r3.c_2.c, false, null, null, composerImpl, 3078, 496)
                }
                return z_2.a
            }
        }
    }
}
