package app.ui.main

import T.*
import f0.a
import f0.g
import O4.a
import Q.a
import m0.b

import N0.K_2
import O4.z_2
import Q.D0_2
import Q.F0_2
import T.Y_2
import m0.N
import m0.x_2

/**
 * Composable lambda with two layouts chosen by kind: a four-entry menu (kind 0) or a list of
 * string choices (kind 1). Fields are reused across the two layouts, so their meaning depends on
 * which constructor ran.
 */
public class DropdownMenuContent : c5.f_2 {
    public val kind: Int
    public val onFirstAction: c5.a_2
    public val onSecondAction: Any?
    public val onThirdAction: O4.e_2
    public val onFourthAction: Any?
    public val menuState: Any?
    public val selectedValue: String

    public constructor(
        onFirstAction: c5.a_2,
        onSecondAction: c5.a_2,
        onThirdAction: c5.a_2,
        onFourthAction: c5.a_2,
        menuState: Y_2,
        selectedValue: String
    ) {
        // Kind 0 stores the four actions and menu state as given. invoke casts them back, so any
        // other types fail with ClassCastException when composed.
        kind = 0
        this.onFirstAction = onFirstAction
        this.onSecondAction = onSecondAction
        this.onThirdAction = onThirdAction
        this.onFourthAction = onFourthAction
        this.menuState = menuState
        this.selectedValue = selectedValue
    }

    public constructor(
        items: List<*>,
        selectedValue: String,
        onSelect: c5.c_2,
        onDismiss: c5.a_2,
        textStyle: K_2,
        modifier: f0.q_2
    ) {
        // Kind 1 reuses the action fields: onSecondAction holds the item list, onThirdAction the
        // select callback, onFirstAction the dismiss callback, onFourthAction the text style and
        // menuState the modifier.
        kind = 1
        onSecondAction = items
        this.selectedValue = selectedValue
        onThirdAction = onSelect
        onFirstAction = onDismiss
        onFourthAction = textStyle
        menuState = modifier
    }

    /**
     * p1 is the composer and p2 the changed-flags Int. The return value is always z_2.a.
     */
    public override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as T.m_2
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16 && (composer as T.q_2).x()) {
                    composer.L()
                } else {
                    // Shared text modifier for all four entries, with 32f in the third padding
                    // slot.
                    val textModifier = androidx.compose.foundation.layout.b_2.n(f0.n_2.a, 0.0f, 0.0f, 32f, 0.0f, 11)
                    // The first entry gets shape a and the last gets shape b, while the middle two
                    // pass null.
                    val firstShape = y3.f_2.a
                    val firstText = b0.f_2.b(-1705340868, h3.e_2(textModifier, 3), composer)
                    val composerImpl = composer as T.q_2
                    // Each R(...)/p(false) pair brackets one remembered click handler. The group
                    // keys must stay distinct and stable, or the remembered values are matched to
                    // the wrong slots.
                    composerImpl.R(-769944369)
                    val firstAction = onFirstAction
                    val firstChanged = composerImpl.f(firstAction)
                    var firstRemembered = composerImpl.G()
                    val state = menuState as Y_2
                    // Rebuild the handler only when the action instance changed or nothing is
                    // cached yet. This keeps click lambdas stable across recompositions.
                    if (firstChanged || firstRemembered === T.l_2.a) {
                        // The trailing Int (1 to 4) selects which entry's behaviour h3.d_2 builds.
                        // It must match the entry's position.
                        firstRemembered = h3.d_2(firstAction, state, 1)
                        composerImpl.b0(firstRemembered)
                    }
                    val firstOnClick = firstRemembered as c5.a_2
                    composerImpl.p(false)
                    val label = selectedValue
                    Q.t_2.b(firstText, firstOnClick, firstShape, b0.f_2.b(1579138431, h3.b_2(label, 6), composerImpl), false, null, null,
                        composerImpl, 3462, 496)

                    val secondText = b0.f_2.b(-651241677, h3.e_2(textModifier, 4), composerImpl)
                    composerImpl.R(-769929356)
                    val secondAction = onSecondAction as c5.a_2
                    val secondChanged = composerImpl.f(secondAction)
                    var secondRemembered = composerImpl.G()
                    if (secondChanged || secondRemembered === T.l_2.a) {
                        secondRemembered = h3.d_2(secondAction, state, 2)
                        composerImpl.b0(secondRemembered)
                    }
                    val secondOnClick = secondRemembered as c5.a_2
                    composerImpl.p(false)
                    Q.t_2.b(secondText, secondOnClick, null, b0.f_2.b(-1067597898, h3.b_2(label, 7), composerImpl), false, null, null, composerImpl,
                        3078, 500)
                    // Drawn between the second and third entries.
                    i6.d_2.P(composerImpl, 0)

                    val thirdText = b0.f_2.b(-955099212, h3.e_2(textModifier, 5), composerImpl)
                    composerImpl.R(-769909582)
                    val thirdAction = onThirdAction as c5.a_2
                    val thirdChanged = composerImpl.f(thirdAction)
                    var thirdRemembered = composerImpl.G()
                    if (thirdChanged || thirdRemembered === T.l_2.a) {
                        thirdRemembered = h3.d_2(thirdAction, state, 3)
                        composerImpl.b0(thirdRemembered)
                    }
                    val thirdOnClick = thirdRemembered as c5.a_2
                    composerImpl.p(false)
                    Q.t_2.b(thirdText, thirdOnClick, null, b0.f_2.b(-1371455433, h3.b_2(label, 8), composerImpl), false, null, null, composerImpl,
                        3078, 500)

                    val lastShape = y3.f_2.b
                    val fourthText = b0.f_2.b(-1258956747, h3.e_2(textModifier, 2), composerImpl)
                    composerImpl.R(-769889519)
                    val fourthAction = onFourthAction as c5.a_2
                    val fourthChanged = composerImpl.f(fourthAction)
                    var fourthRemembered = composerImpl.G()
                    if (fourthChanged || fourthRemembered === T.l_2.a) {
                        fourthRemembered = h3.d_2(fourthAction, state, 4)
                        composerImpl.b0(fourthRemembered)
                    }
                    val fourthOnClick = fourthRemembered as c5.a_2
                    composerImpl.p(false)
                    Q.t_2.b(fourthText, fourthOnClick, lastShape, b0.f_2.b(-1675312968, h3.b_2(label, 5), composerImpl), false, null, null, composerImpl, 3462,
                        496)
                }
                return z_2.a
            }

            else -> {
                val composer = p1 as T.m_2
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16 && (composer as T.q_2).x()) {
                    composer.L()
                } else {
                    // Throws if kind 1 was built with something other than a list of strings. An
                    // empty list draws nothing.
                    val items = onSecondAction as List<*>
                    items.forEachIndexed { index, item ->
                        val value = item as String
                        val isSelected = value == selectedValue
                        val isFirst = index == 0
                        // With a single item isFirst wins, so that item gets only the first shape.
                        val isLast = index == items.lastIndex
                        val baseModifier: f0.q_2 = f0.n_2.a
                        // First and last entries get the rounded shapes.
                        var itemModifier: f0.q_2 = if (isFirst) {
                            y3.f_2.a
                        } else if (isLast) {
                            y3.f_2.b
                        } else {
                            baseModifier
                        }
                        val composerImpl = composer as T.q_2
                        // The selected row gets a background at 0.1 alpha over the colour read
                        // from F0_2. It is added on top of the position shape.
                        val selectedBackground = androidx.compose.foundation.a_2.a(baseModifier, x_2.b(0.1f, (composerImpl.k(F0_2.a) as D0_2).a), N.a)
                        if (isSelected) {
                            itemModifier = itemModifier.g(selectedBackground)
                        }
                        val itemText = b0.f_2.b(-1345308784, r3.f_2(value, selectedValue, onFourthAction as K_2, menuState as f0.q_2, 2), composer)
                        composerImpl.R(2139304925)
                        val onSelect = onThirdAction as c5.c_2
                        // The cache key includes index, so each row's click handler is tied to its
                        // own position. Reordering items rebuilds the handlers.
                        val selectChanged = composerImpl.f(onSelect) or composerImpl.d(index)
                        val onDismiss = onFirstAction
                        val anyChanged = selectChanged or composerImpl.f(onDismiss)
                        var remembered = composerImpl.G()
                        if (anyChanged || remembered === T.l_2.a) {
                            remembered = N5.x_2(onSelect, index, onDismiss)
                            composerImpl.b0(remembered)
                        }
                        val onClick = remembered as c5.a_2
                        composerImpl.p(false)
                        Q.t_2.b(itemText, onClick, itemModifier, null, false, null, null, composerImpl, 6, 504)
                    }
                }
                return z_2.a
            }
        }
    }
}
