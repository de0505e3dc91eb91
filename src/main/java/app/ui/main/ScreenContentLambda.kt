package app.ui.main

import T.*
import t4.i
import u4.c
import u4.d
import u4.e
import y2.h
import f0.a
import f0.g
import O4.a

import O4.z_2

import Q.G_2
import Q.K_2
import Q.L
import Q.M2_2
import Q.i2_2

import T.Y_2

import android.content.Context

import x.b0_2

/**
 * Composable lambda that shares its fields across six layouts selected by kind. The fields must
 * match the casts in the branch for that kind.
 */
public class ScreenContentLambda : c5.f_2 {
    public val kind: Int
    public val extra: Any?
    public val state: Any?
    public val action: Any?

    public constructor(state: Any?, extra: c5.a_2, action: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.state = state
        this.action = action
    }

    public constructor(state: Any?, action: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.action = action
        this.extra = extra
    }

    /**
     * Used for the toggle row (kind 1): state holds the checked flag, extra the label and action
     * the change callback.
     */
    public constructor(state: l3.n_2, extra: String, action: c5.c_2) {
        kind = 1
        this.state = state
        this.extra = extra
        this.action = action
    }

    public override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val composer = p1 as T.m_2
                // Branch 0 has no skip check, so it recomposes every time it is invoked.
                val buttonModifier = androidx.compose.foundation.layout.c_2.n(f0.n_2.a, 72f)
                val shape: E.d_2 = E.e_2.a
                val composerImpl = composer as T.q_2
                composerImpl.R(-1703582931)
                val stateHolder = state as Y_2
                val onChange = action as c5.c_2
                val onClick = extra as c5.a_2
                // The handler is recreated when any of the three inputs changes identity.
                val changed = composerImpl.f(stateHolder) or composerImpl.f(onChange) or composerImpl.f(onClick)
                var remembered = composerImpl.G()
                if (changed || remembered === T.l_2.a) {
                    remembered = h3.c_2(onChange, onClick, stateHolder, 2)
                    composerImpl.b0(remembered)
                }
                val onButtonClick = remembered as c5.a_2
                composerImpl.p(false)
                i2_2.a(onButtonClick, buttonModifier, shape, 0L, 0L, null, b_2.a, composerImpl, 12582960, 120)
                z_2.a
            }

            1 -> {
                val composer = p1 as T.m_2
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as T.q_2
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return z_2.a
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.b_2.j(f0.n_2.a, 16f)
                val checked = (state as l3.n_2).a
                val description = Z2.h_2.I(composer, 2131755300)
                q2.q_2.g(paddedModifier, extra as String, checked, action as c5.c_2, description, 0, composer, 6, 32)
                z_2.a
            }

            2 -> {
                val composer = p1 as T.m_2
                val title = Z2.h_2.I(composer, 2131755244)
                val message = Z2.h_2.I(composer, 2131755247)
                val composerImpl = composer as T.q_2
                composerImpl.R(973252875)
                val settings = state as d3.m_2
                val context = action as Context
                val launcher = extra as d.j_2
                // Context and launcher are compared with h(...) rather than f(...), unlike the
                // settings object.
                val changed = composerImpl.f(settings) or composerImpl.h(context) or composerImpl.h(launcher)
                var remembered = composerImpl.G()
                if (changed || remembered === T.l_2.a) {
                    remembered = h3.c_2(settings, context, launcher, 6)
                    composerImpl.b0(remembered)
                }
                val onConfirm = remembered as c5.a_2
                composerImpl.p(false)
                w0.c_2.a(null, false, title, message, onConfirm, composerImpl, 0, 3)
                z_2.a
            }

            3 -> {
                val composer = p1 as T.m_2
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as T.q_2
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return z_2.a
                    }
                }
                // One label is emitted per link in the post. A post without links emits nothing.
                for (link in (state as t4.i).i as Iterable<t4.l_2>) {
                    val itemConfig = action as y2.i
                    val itemModifier = androidx.compose.foundation.layout.b_2.i(f0.n_2.a, itemConfig.h as b0_2)
                    val colors = extra as u4.e_2
                    val label = b0.f_2.b(-1559981199, o3.l_2(4, itemConfig, link), composer)
                    G_2.a(itemModifier, colors.c, colors.d, label, composer, 3072, 0)
                }
                z_2.a
            }

            4 -> {
                val composer = p1 as T.m_2
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as T.q_2
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return z_2.a
                    }
                }
                // Only the colour e from the palette is passed. The 13 mask keeps the other
                // parameters at their defaults.
                val buttonColors: K_2 = L.c(0L, (state as u4.e_2).e, composer, 13)
                val label = b0.f_2.b(-2097261171, l3.i(3, action as String), composer)
                M2_2.l(extra as c5.a_2, null, false, null, buttonColors, null, label, composer, 805306368, 494)
                z_2.a
            }

            else -> {
                val composer = p1 as T.m_2
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as T.q_2
                    if (composerImpl.x()) {
                        composerImpl.L()
                        return z_2.a
                    }
                }
                // Three icon buttons. Only the first handler is remembered, while the second and
                // third take the stored actions directly.
                val composerImpl = composer as T.q_2
                composerImpl.R(-243371066)
                val onFirstClick = extra as c5.a_2
                val changed = composerImpl.f(onFirstClick)
                var remembered = composerImpl.G()
                if (changed || remembered === T.l_2.a) {
                    remembered = app.calendar.Y_2(2, onFirstClick)
                    composerImpl.b0(remembered)
                }
                val firstButtonClick = remembered as c5.a_2
                composerImpl.p(false)
                M2_2.i(firstButtonClick, null, false, null, v3.h_2.b, composerImpl, 196608, 30)
                val secondIcon = v3.h_2.c
                M2_2.i(state as c5.a_2, null, false, null, secondIcon, composerImpl, 196608, 30)
                val thirdIcon = v3.h_2.d
                M2_2.i(action as c5.a_2, null, false, null, thirdIcon, composerImpl, 196608, 30)
                z_2.a
            }
        }
    }
}
