/*
 * Draws dropdown menu content in one of two layouts, picked by kind, which is set only by the
 * constructor used. Kind 0 draws four fixed rows, each with its own action wrapped together with
 * the shared menu state. Kind 1 draws one row per string in a list and marks the row equal to
 * selectedValue. Because kind 1 stores its values in the fields named for kind 0, invoke casts
 * each field according to kind before use. In both layouts every click handler is kept in its own
 * replace group and rebuilt only when its inputs change.
 */
package app.ui.main

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import Q.a
import lambdas.ComposableLambdas
import m0.b

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.RectangleShape
import material.ColorSchemeLocals
import androidx.compose.ui.graphics.Color

public class DropdownMenuContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 0 for the four-row menu, 1 for the list. invoke sends any
     * value other than 0 to the list branch.
     */
    public val kind: Int
    /**
     * Kind 0 stores the first row's action here; kind 1 stores the dismiss callback, which every
     * row's click handler receives.
     */
    public val onFirstAction: () -> Any?
    public val onSecondAction: Any?
    public val onThirdAction: Function<*>
    /**
     * Holds the fourth row's action in kind 0 and the TextStyle for row text in kind 1, so it is
     * typed Any? and cast per branch.
     */
    public val onFourthAction: Any?
    public val menuState: Any?
    public val selectedValue: String

    /**
     * Kind 0 constructor: every field keeps the value its name describes, and menuState is shared
     * by all four click handlers.
     */
    public constructor(
        onFirstAction: () -> Any?,
        onSecondAction: () -> Any?,
        onThirdAction: () -> Any?,
        onFourthAction: () -> Any?,
        menuState: MutableState<Any?>,
        selectedValue: String
    ) {
        kind = 0
        this.onFirstAction = onFirstAction
        this.onSecondAction = onSecondAction
        this.onThirdAction = onThirdAction
        this.onFourthAction = onFourthAction
        this.menuState = menuState
        this.selectedValue = selectedValue
    }

    /**
     * Kind 1 constructor: items go into onSecondAction, onSelect into onThirdAction, onDismiss
     * into onFirstAction, textStyle into onFourthAction and modifier into menuState.
     */
    public constructor(
        items: List<*>,
        selectedValue: String,
        onSelect: c5.c_2,
        onDismiss: () -> Any?,
        textStyle: TextStyle,
        modifier: Modifier
    ) {
        kind = 1
        onSecondAction = items
        this.selectedValue = selectedValue
        onThirdAction = onSelect
        onFirstAction = onDismiss
        onFourthAction = textStyle
        menuState = modifier
    }

    /**
     * p1 is the composer and p2 the changed-flags Int. The return value is always Unit.
     */
    public override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // One text modifier is shared by all four row texts. Each h3.e_2 lambda gets a
                    // different number: 3, 4, 5 and 2 in row order.
                    val textModifier = androidx.compose.foundation.layout.b_2.n(Modifier, 0.0f, 0.0f, 32f, 0.0f, 11)
                    // Only the first row gets y3.f_2.a and only the fourth gets y3.f_2.b; the two
                    // middle rows pass null in that slot.
                    val firstShape = y3.f_2.a
                    val firstText = ComposableLambdas.rememberComposableLambda(-1705340868, h3.e_2(textModifier, 3), composer)
                    // Each startReplaceGroup(...)/endReplaceGroup() pair brackets one remembered click
                    // handler. The group
                    // keys must stay distinct and stable, or the remembered values are matched to
                    // the wrong slots.
                    composer.startReplaceGroup(-769944369)
                    val firstAction = onFirstAction
                    val firstChanged = composer.changed(firstAction)
                    var firstRemembered = composer.rememberedValue()
                    // The same MutableState goes into all four handlers, each paired with its own
                    // number from 1 to 4. Only the action is checked with changed(), so the state
                    // is not part of the remember key.
                    val state = menuState as MutableState<Any?>
                    if (firstChanged || firstRemembered === Composer.Empty) {
                        firstRemembered = h3.d_2(firstAction, state, 1)
                        composer.updateRememberedValue(firstRemembered)
                    }
                    val firstOnClick = firstRemembered as () -> Any?
                    composer.endReplaceGroup()
                    // Every row also receives a lambda over selectedValue, built by h3.b_2 with a
                    // different number per row.
                    val label = selectedValue
                    Q.t_2.b(firstText, firstOnClick, firstShape, ComposableLambdas.rememberComposableLambda(1579138431, h3.b_2(label, 6), composer), false, null, null,
                        composer, 3462, 496)

                    val secondText = ComposableLambdas.rememberComposableLambda(-651241677, h3.e_2(textModifier, 4), composer)
                    composer.startReplaceGroup(-769929356)
                    val secondAction = onSecondAction as () -> Any?
                    val secondChanged = composer.changed(secondAction)
                    var secondRemembered = composer.rememberedValue()
                    if (secondChanged || secondRemembered === Composer.Empty) {
                        secondRemembered = h3.d_2(secondAction, state, 2)
                        composer.updateRememberedValue(secondRemembered)
                    }
                    val secondOnClick = secondRemembered as () -> Any?
                    composer.endReplaceGroup()
                    Q.t_2.b(secondText, secondOnClick, null, ComposableLambdas.rememberComposableLambda(-1067597898, h3.b_2(label, 7), composer), false, null, null, composer,
                        3078, 500)
                    i6.d_2.P(composer, 0)

                    val thirdText = ComposableLambdas.rememberComposableLambda(-955099212, h3.e_2(textModifier, 5), composer)
                    composer.startReplaceGroup(-769909582)
                    val thirdAction = onThirdAction as () -> Any?
                    val thirdChanged = composer.changed(thirdAction)
                    var thirdRemembered = composer.rememberedValue()
                    if (thirdChanged || thirdRemembered === Composer.Empty) {
                        thirdRemembered = h3.d_2(thirdAction, state, 3)
                        composer.updateRememberedValue(thirdRemembered)
                    }
                    val thirdOnClick = thirdRemembered as () -> Any?
                    composer.endReplaceGroup()
                    Q.t_2.b(thirdText, thirdOnClick, null, ComposableLambdas.rememberComposableLambda(-1371455433, h3.b_2(label, 8), composer), false, null, null, composer,
                        3078, 500)

                    val lastShape = y3.f_2.b
                    val fourthText = ComposableLambdas.rememberComposableLambda(-1258956747, h3.e_2(textModifier, 2), composer)
                    composer.startReplaceGroup(-769889519)
                    val fourthAction = onFourthAction as () -> Any?
                    val fourthChanged = composer.changed(fourthAction)
                    var fourthRemembered = composer.rememberedValue()
                    if (fourthChanged || fourthRemembered === Composer.Empty) {
                        fourthRemembered = h3.d_2(fourthAction, state, 4)
                        composer.updateRememberedValue(fourthRemembered)
                    }
                    val fourthOnClick = fourthRemembered as () -> Any?
                    composer.endReplaceGroup()
                    Q.t_2.b(fourthText, fourthOnClick, lastShape, ComposableLambdas.rememberComposableLambda(-1675312968, h3.b_2(label, 5), composer), false, null, null, composer, 3462,
                        496)
                }
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The list branch reads its strings back out of onSecondAction. Every element
                    // must be a String, and an empty list draws no rows.
                    val items = onSecondAction as List<*>
                    items.forEachIndexed { index, item ->
                        val value = item as String
                        val isSelected = value == selectedValue
                        val isFirst = index == 0
                        val isLast = index == items.lastIndex
                        val baseModifier: Modifier = Modifier
                        // First and last entries get the rounded shapes.
                        var itemModifier: Modifier = if (isFirst) {
                            // A one-item list stops at this branch, so its single row gets
                            // y3.f_2.a but not y3.f_2.b.
                            y3.f_2.a
                        } else if (isLast) {
                            y3.f_2.b
                        } else {
                            baseModifier
                        }
                        // The selected row gets a background at 0.1 alpha over the colour read
                        // from the colour scheme. It is added on top of the position shape.
                        val selectedBackground = androidx.compose.foundation.a_2.a(baseModifier, Color.b(0.1f, composer.consume(ColorSchemeLocals.localColorScheme).a), RectangleShape)
                        // For items A, B, C with selectedValue B: A gets y3.f_2.a, B gets the
                        // plain Modifier plus the tinted background, and C gets y3.f_2.b.
                        if (isSelected) {
                            itemModifier = itemModifier.then(selectedBackground)
                        }
                        // The text lambda receives the row value and selectedValue, plus the
                        // stored TextStyle and Modifier cast back from onFourthAction and
                        // menuState.
                        val itemText = ComposableLambdas.rememberComposableLambda(-1345308784, r3.f_2(value, selectedValue, onFourthAction as TextStyle, menuState as Modifier, 2), composer)
                        composer.startReplaceGroup(2139304925)
                        val onSelect = onThirdAction as c5.c_2
                        // The changed() calls are joined with or rather than ||, so every call
                        // runs on each composition. Each call stores its argument for the next
                        // comparison, so all of them must run every time.
                        val selectChanged = composer.changed(onSelect) or composer.changed(index)
                        val onDismiss = onFirstAction
                        val anyChanged = selectChanged or composer.changed(onDismiss)
                        var remembered = composer.rememberedValue()
                        if (anyChanged || remembered === Composer.Empty) {
                            // Each row's handler is built from onSelect, that row's index and
                            // onDismiss, and is rebuilt when any of the three changes.
                            remembered = N5.x_2(onSelect, index, onDismiss)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as () -> Any?
                        composer.endReplaceGroup()
                        Q.t_2.b(itemText, onClick, itemModifier, null, false, null, null, composer, 6, 504)
                    }
                }
                return Unit
            }
        }
    }
}
