/*
 * Composable body for dropdown rows, picked by kind and drawn through the composer passed as p1.
 * Kind 0 draws a clickable list item whose content is built from menuState. Every other kind draws
 * a single menu entry whose click handler wraps onClick together with menuState. In both branches
 * the wrapped handler is kept in a replace group and rebuilt only when onClick changes.
 */
package app.ui.main

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import material.ListItems

import androidx.compose.runtime.MutableState
import lambdas.ComposableLambdas

public class DropdownItemLambda(onClick: () -> Any?, menuState: MutableState<Any?>, kind: Int) : (Any?, Any?, Any?) -> Any? {
    public val kind: Int = kind
    public val onClick: () -> Any? = onClick
    public val menuState: MutableState<Any?> = menuState

    public override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                val baseModifier = Modifier
                composer.startReplaceGroup(-531086624)
                val click = onClick
                val changed = composer.changed(click)
                var remembered = composer.rememberedValue()
                // The wrapper is rebuilt only when onClick differs from the remembered one or the
                // slot is still empty, so recompositions with the same callback reuse it.
                if (changed || remembered === Composer.Empty) {
                    remembered = U2.s_2(6, click)
                    composer.updateRememberedValue(remembered)
                }
                val onRowClick = remembered as () -> Any?
                composer.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a_2.d(baseModifier, false, null, onRowClick, 7)
                ListItems.listItem(b_2.b, clickableModifier, null, b_2.c, ComposableLambdas.rememberComposableLambda(822339572, g3.t_2(1, menuState), composer), null, 0.0f, 0.0f, composer,
                    221190, 460)
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                // Kind 0 ignores p2, but here it is a flags mask. With 16 the masked value is 16
                // and the group may be skipped, while 17 or 0 forces the entry to be drawn.
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textModifier = androidx.compose.foundation.layout.b_2.n(Modifier, 0.0f, 0.0f, 32f, 0.0f, 11)
                    // Chains both y3.f_2.a and y3.f_2.b, the modifiers DropdownMenuContent gives
                    // its first and last rows, so this lone entry takes both.
                    val shape = y3.f_2.a.then(y3.f_2.b)
                    val itemText = ComposableLambdas.rememberComposableLambda(-1313744741, h3.e_2(textModifier, 6), composer)
                    composer.startReplaceGroup(2016216089)
                    val click = onClick
                    val changed = composer.changed(click)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = h3.d_2(click, menuState, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onItemClick = remembered as () -> Any?
                    composer.endReplaceGroup()
                    Q.t_2.b(itemText, onItemClick, shape, r3.c_2.c, false, null, null, composer, 3078, 496)
                }
                return Unit
            }
        }
    }
}
