package app.ringtones

import T.*
import F0.w0_2
import O4.a
import O4.z_2
import T.P0_2
import T.S_2
import T.Y_2
import Z2.E_2
import app.widgets.KeyboardFocusEffect
import p2.x_2
import x.L

class ComposeItemLambda(@JvmField val kind: Int, @JvmField val action: c5.a_2) : c5.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val action = this.action
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as T.m_2
                val changed = (p3 as Number).toInt()
                // When the caller has not yet decided bit 6, it is computed here: 4 if itemScope
                // changed, 2 if not.
                val flags = if ((6 and changed) == 0) {
                    changed or (if ((composer as T.q_2).f(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 masks the changed bits and the force bit; 18 means nothing changed and no
                // forced recomposition, so the body is skipped.
                if ((flags and 0x13) == 18 && (composer as T.q_2).x()) {
                    (composer as T.q_2).L()
                } else {
                    x_2.a(androidx.compose.foundation.lazy.a_2.b(itemScope), action, composer, 0)
                }
                return z_2.a
            }

            else -> {
                // Modifier extension: it tracks focus and keyboard state in remembered states and
                // attaches a focus-changed handler that calls action.
                val modifier = p1 as f0.q_2
                val composer = p2 as T.m_2
                (p3 as Number).toInt()
                val impl = composer as T.q_2
                impl.R(404014435)
                impl.R(-1316317909)
                var focusedSlot = impl.G()
                val empty = T.l_2.a
                val policy = S_2.k
                if (focusedSlot === empty) {
                    focusedSlot = T.d_2.M(false, policy)
                    impl.b0(focusedSlot)
                }
                val isFocused: P0_2 = focusedSlot as Y_2
                var keyboardSlot = D3.c_2.f(impl, false, -1316315381)
                if (keyboardSlot === empty) {
                    keyboardSlot = T.d_2.M(false, policy)
                    impl.b0(keyboardSlot)
                }
                val keyboardShown = keyboardSlot as Y_2
                impl.p(false)
                impl.R(-1316313754)
                // The keyboard effect is composed only while focused; it restarts whenever IME
                // visibility changes, since that value is its key.
                if (isFocused.value as Boolean) {
                    val imeVisible = L.e(impl).c.d.value as Boolean
                    val focusManager = impl.k(w0_2.g) as k0.h_2
                    impl.R(-1316308769)
                    val changed = impl.g(imeVisible) or impl.h(focusManager)
                    var effect = impl.G()
                    if (changed || effect === empty) {
                        effect = KeyboardFocusEffect(imeVisible, focusManager, keyboardShown, null)
                        impl.b0(effect)
                    }
                    impl.p(false)
                    T.d_2.f(impl, effect as c5.e_2, imeVisible)
                }
                impl.p(false)
                impl.R(-1316301092)
                val changedAction = impl.f(action)
                var onFocusChanged = impl.G()
                if (changedAction || onFocusChanged === empty) {
                    // The handler is rebuilt only when action changes; both states are remembered,
                    // so they stay the same instance.
                    onFocusChanged = E_2(action, isFocused, keyboardShown, 6)
                    impl.b0(onFocusChanged)
                }
                impl.p(false)
                val result = androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged as c5.c_2)
                impl.p(false)
                return result
            }
        }
    }
}
