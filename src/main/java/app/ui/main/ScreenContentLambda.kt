/*
 * Holds six composable bodies picked by kind; state, action and extra mean different things in
 * each branch and are cast inside it. Kinds 0 and 2 ignore p2 and remember a click handler keyed
 * on their inputs before drawing. Kinds 1, 3, 4 and the last branch first let the composer skip
 * when the changed flags show nothing changed. Kind 3 iterates the licenses of a Library, kind 4
 * draws one button, and the last branch draws three icons with their own click callbacks.
 */
package app.ui.main

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lambdas.ComposableLambdas
import resources.StringResources
import u4.c
import u4.d
import u4.e
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.activity.compose.ManagedActivityResultLauncher

import com.mikepenz.aboutlibraries.entity.Library

import Q.G_2
import androidx.compose.material3.ButtonColors
import Q.L
import Q.M2_2
import Q.i2_2

import android.content.Context

import com.mikepenz.aboutlibraries.ui.compose.m3.LibraryPadding
import com.mikepenz.aboutlibraries.ui.compose.m3.LibraryColors

public class ScreenContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke; values other than 0 to 4 reach the last branch.
     */
    public val kind: Int
    public val extra: Any?
    public val state: Any?
    public val action: Any?

    public constructor(state: Any?, extra: () -> Any?, action: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.state = state
        this.action = action
    }

    /**
     * Both kind-taking constructors store their arguments unchanged; the one above only orders
     * them differently and types extra as a function. Each branch then casts the three fields to
     * what it needs.
     */
    public constructor(state: Any?, action: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.action = action
        this.extra = extra
    }

    /**
     * Always builds kind 1: state is an l3.n_2, extra a String and action a c5.c_2, all read by
     * that branch.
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
                // Kind 0 ignores p2 and always draws. Its click handler wraps onChange, onClick
                // and the state with the number 2, and is rebuilt when any of the three changes.
                val composer = p1 as Composer
                val buttonModifier = androidx.compose.foundation.layout.c_2.n(Modifier, 72f)
                val shape: RoundedCornerShape = CircleShape
                composer.startReplaceGroup(-1703582931)
                val stateHolder = state as MutableState<Any?>
                val onChange = action as c5.c_2
                val onClick = extra as () -> Any?
                val changed = composer.changed(stateHolder) or composer.changed(onChange) or composer.changed(onClick)
                // The three changed() checks above are joined with or, not ||, so each one runs
                // and stores its argument on every composition rather than stopping at the first
                // change.
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = h3.c_2(onChange, onClick, stateHolder, 2)
                    composer.updateRememberedValue(remembered)
                }
                val onButtonClick = remembered as () -> Any?
                composer.endReplaceGroup()
                i2_2.a(onButtonClick, buttonModifier, shape, 0L, 0L, null, b_2.a, composer, 12582960, 120)
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                // With flags 16 the masked test passes, and if the composer is skipping, invoke
                // returns before drawing; with 17 or 0 it always draws.
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val paddedModifier = androidx.compose.foundation.layout.b_2.j(Modifier, 16f)
                // The a field of the l3.n_2 state supplies the checked argument to q2.q_2.g, next
                // to extra and action.
                val checked = (state as l3.n_2).a
                val description = StringResources.stringResource(composer, 2131755300)
                q2.q_2.g(paddedModifier, extra as String, checked, action as c5.c_2, description, 0, composer, 6, 32)
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                val title = StringResources.stringResource(composer, 2131755244)
                val message = StringResources.stringResource(composer, 2131755247)
                composer.startReplaceGroup(973252875)
                val settings = state as d3.m_2
                val context = action as Context
                val launcher = extra as ManagedActivityResultLauncher<String, Boolean>
                // Context and launcher are compared with changedInstance(...) rather than changed(...), unlike the
                // settings object.
                val changed = composer.changed(settings) or composer.changedInstance(context) or composer.changedInstance(launcher)
                // Kind 2 ignores p2. The confirm handler is built from settings, context and
                // launcher, and is reused while all three compare unchanged.
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = h3.c_2(settings, context, launcher, 6)
                    composer.updateRememberedValue(remembered)
                }
                val onConfirm = remembered as () -> Any?
                composer.endReplaceGroup()
                w0.c_2.a(null, false, title, message, onConfirm, composer, 0, 3)
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Draws one G_2.a per license of the Library in state, using colors c and d and
                // the padding's badgePadding; a library with no licenses draws nothing.
                for (link in (state as Library).licenses) {
                    val itemConfig = action as LibraryPadding
                    val itemModifier = androidx.compose.foundation.layout.b_2.i(Modifier, itemConfig.badgePadding)
                    val colors = extra as LibraryColors
                    val label = ComposableLambdas.rememberComposableLambda(-1559981199, o3.l_2(4, itemConfig, link), composer)
                    G_2.a(itemModifier, colors.c, colors.d, label, composer, 3072, 0)
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Kind 4 draws a single button. Its colours take the e field from the
                // LibraryColors in state, the label lambda wraps the action string, and extra is
                // the click callback.
                val buttonColors: ButtonColors = L.c(0L, (state as LibraryColors).e, composer, 13)
                val label = ComposableLambdas.rememberComposableLambda(-2097261171, l3.i(3, action as String), composer)
                M2_2.l(extra as () -> Any?, null, false, null, buttonColors, null, label, composer, 805306368, 494)
                Unit
            }

            else -> {
                val composer = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changedFlags and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Three icons, v3.h_2.b, c and d, are drawn. Only the first click, from extra, is
                // wrapped and remembered here; state and action are passed straight through as the
                // second and third clicks.
                composer.startReplaceGroup(-243371066)
                val onFirstClick = extra as () -> Any?
                val changed = composer.changed(onFirstClick)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = app.calendar.Y_2(2, onFirstClick)
                    composer.updateRememberedValue(remembered)
                }
                val firstButtonClick = remembered as () -> Any?
                composer.endReplaceGroup()
                M2_2.i(firstButtonClick, null, false, null, v3.h_2.b, composer, 196608, 30)
                val secondIcon = v3.h_2.c
                M2_2.i(state as () -> Any?, null, false, null, secondIcon, composer, 196608, 30)
                val thirdIcon = v3.h_2.d
                M2_2.i(action as () -> Any?, null, false, null, thirdIcon, composer, 196608, 30)
                Unit
            }
        }
    }
}
