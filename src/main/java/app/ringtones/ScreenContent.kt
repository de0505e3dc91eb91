/*
 * Holds four composable bodies chosen by kind, each casting up to four untyped arguments to the
 * types its branch needs. Kind 0 lays out a scrolling row of day-of-week icon buttons whose
 * colours show selection. Kind 1 passes a title, an icon, a back callback, a save callback and an
 * enabled flag to z1.h_2.b. Kind 2 draws a text that is recoloured when it matches a selected
 * value. Any other kind draws a label next to a dropdown whose expanded flag lives in a
 * MutableState. Every body first checks whether it may skip, and remembered callbacks are rebuilt
 * only when their inputs change.
 */
package app.ringtones

import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextStyle
import N0.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import Q.a
import Q.c
import Q.d
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme
import compat.ComposeHelpers
import layout.BoxPolicies
import material.ColorSchemeLocals
import Q.M2_2
import androidx.compose.material3.IconButtonColors
import Q.d6
import Q.j2_2
import material.Texts
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import android.content.Context
import app.calendar.CalendarCallback
import app.calendar.CalendarComposables
import app.calendar.CalendarUiState
import app.calendar.CalendarViewModel
import app.widgets.SelectionDropdown
import androidx.compose.ui.Modifier
import java.time.DayOfWeek
import lambdas.ComposableLambdas
import m0.b
import resources.StringResources
import runtime.Effects
import uinode.ComposeUiNodeOps
import x.f0_2

class ScreenContent(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds the kind 3 body. openDetail becomes fourthArg and isPlaying becomes thirdArg, the
     * reverse of the parameter order, which matches the casts in the else branch.
     */
    constructor(
        section: String,
        items: List<*>,
        openDetail: c5.c_2,
        isPlaying: MutableState<Any?>
    ) : this(section, items, isPlaying, openDetail, 3)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Only a value of 2 in the low two bits, together with a skipping composer, keeps
                // the previous output. Values 0, 1 or 3 always compose the body.
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The row modifier combines c_2.e with 1.0f, a scroll state remembered in this
                // composition, and padding whose only non-zero value is 8.0f.
                val rowModifier = androidx.compose.foundation.layout.b_2.n(
                    V3.a_2.z(androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f), ComposeHelpers.rememberScrollState(composer)),
                    0.0f, 8.0f, 0.0f, 0.0f, 13
                )
                // The measure policy is built from a 4.0f arrangement aligned to Start and from
                // vertical centring.
                val rowPolicy = f0_2.b(x.l_2.h(4.0f, Alignment.Start), Alignment.CenterVertically, composer, 54)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = ComposeUiNodeOps.constructor
                // Node creation must keep this order: start node, create or reuse, then set
                // measure policy, locals, composite hash and modifier; the matching end call is
                // composer.endNode() at the end of the branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, rowPolicy)
                Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, locals)
                val setHash = ComposeUiNodeOps.setCompositeKeyHash
                // The hash setter only runs on first insertion or when the stored hash differs, so
                // an unchanged node is not rewritten.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    com.skydoves.balloon.f_2.t(hash, composer, hash, setHash)
                }
                Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, materialized)

                // Days of the week, starting from the configured first day
                val weeks = DayOfWeek.values()
                // firstIndex is the position of the configured first day in DayOfWeek.values().
                // orderedDays joins two slices of that array taken at this index by P4.l_2
                // helpers.
                val firstIndex = P4.l_2.f0(weeks, firstArg as DayOfWeek)
                val orderedDays = P4.n_2.I0(P4.l_2.Z(firstIndex, weeks), P4.l_2.k0(firstIndex, weeks))
                // Each startReplaceGroup(...) key must be closed by a matching endReplaceGroup(); the keys are fixed
                // so the slot table stays aligned across recompositions.
                composer.startReplaceGroup(-679075963)
                for (week in orderedDays as ArrayList<DayOfWeek>) {
                    composer.startReplaceGroup(-679072244)
                    // secondArg holds the selected days, and membership decides which colours the
                    // button gets.
                    val selectedLabels = secondArg as Set<*>
                    val contains = selectedLabels.contains(week)
                    val activeColor = thirdArg as IconButtonColors
                    val colors: IconButtonColors
                    // A selected day gets colours built from the scheme's a colour and a 0.3f
                    // value passed with it to m0.x_2.b. An unselected day reuses the c and d
                    // colours of the passed IconButtonColors.
                    if (contains) {
                        val colorSchemeKey = ColorSchemeLocals.localColorScheme
                        colors = j2_2(
                            activeColor,
                            m0.x_2.b(0.3f, composer.consume(colorSchemeKey).a),
                            composer.consume(colorSchemeKey).a,
                            0L,
                            12
                        )
                    } else {
                        val d = activeColor.d
                        colors = j2_2(activeColor, activeColor.c, d, 0L, 12)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-679050639)
                    val onToggle = fourthArg as c5.c_2
                    // The click lambda is rebuilt when the toggle callback or the day changes.
                    // Each loop pass has its own group, so each day keeps its own remembered
                    // click.
                    val changed = composer.changed(onToggle) or composer.changed(week)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = J5.g_2(12, onToggle, week)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // Each button receives its remembered click and chosen colours. Its content is
                    // a composable lambda remembered under a fixed key and built from the day.
                    M2_2.e(
                        onClick as () -> Any?,
                        null,
                        false,
                        null,
                        colors,
                        ComposableLambdas.rememberComposableLambda(1070834993, T2.z_2(2, week), composer),
                        composer,
                        1572864
                    )
                }
                composer.endReplaceGroup()
                // endNode closes the node opened by startReusableNode, after the loop's group has
                // been closed.
                composer.endNode()
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // The title is loaded through StringResources using a fixed resource id.
                val title = StringResources.stringResource(composer, 2131755229)
                val uiState: State<Any?> = fourthArg as MutableState<Any?>
                // Save is enabled only when the state both has changes and is valid. An invalid
                // state also shows CalendarComposables.invalidIcon, while a valid one shows no
                // icon.
                val enabled = (uiState.value as CalendarUiState).hasChanges &&
                    (uiState.value as CalendarUiState).isValid
                val icon = if ((uiState.value as CalendarUiState).isValid) null else CalendarComposables.invalidIcon
                composer.startReplaceGroup(-197640688)
                val onDismiss = firstArg as () -> Any?
                val changedDismiss = composer.changed(onDismiss)
                var onBack = composer.rememberedValue()
                // The back callback wraps onDismiss in CalendarCallback and is rebuilt only when
                // onDismiss changes.
                if (changedDismiss || onBack === Composer.Empty) {
                    onBack = CalendarCallback(1, onDismiss)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-197638388)
                val viewModel = secondArg as CalendarViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                val context = thirdArg as Context
                // The save callback captures the view model, the context and onDismiss, so a
                // change in any of them rebuilds it.
                val changedAll = changedViewModel or composer.changedInstance(context) or composer.changed(onDismiss)
                var onSave = composer.rememberedValue()
                if (changedAll || onSave === Composer.Empty) {
                    onSave = h3.c_2(viewModel, context, onDismiss, 11)
                    composer.updateRememberedValue(onSave)
                }
                composer.endReplaceGroup()
                z1.h_2.b(onBack as () -> Any?, title, icon, onSave as () -> Any?, enabled, composer, 0, 0)
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                composer.startReplaceGroup(1488970068)
                val style: TextStyle
                // When the shown text equals the selected text, the style is copied with the
                // scheme's a colour; otherwise thirdArg's style is used unchanged. Example: with
                // texts Day and Week and Week selected, only Week is recoloured.
                if (firstArg as String == secondArg as String) {
                    val color = composer.consume(ColorSchemeLocals.localColorScheme).a
                    style = TextStyle.a(thirdArg as TextStyle, color, 0L, null, null, null, 0L, null, 0L, null, null, 16777214)
                } else {
                    style = thirdArg as TextStyle
                }
                composer.endReplaceGroup()
                // fourthArg supplies the modifier for the text.
                Texts.text(
                    firstArg, fourthArg as Modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    style, composer, 48, 0, 65532
                )
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // A box node aligned to TopStart is created or reused in the same order of calls
                // as the row node in kind 0.
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val hash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(Modifier)
                val factory = ComposeUiNodeOps.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, boxPolicy)
                Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, locals)
                val setHash = ComposeUiNodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    com.skydoves.balloon.f_2.t(hash, composer, hash, setHash)
                }
                Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, materialized)
                // The label uses the bodyMedium style read from the d6.a local.
                val textStyle = composer.consume(d6.a).bodyMedium
                val section = firstArg as String
                Texts.text(section, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534)
                val isPlaying = thirdArg as MutableState<Any?>
                // The dropdown is shown expanded while the isPlaying state holds true.
                val expanded = isPlaying.value as Boolean
                composer.startReplaceGroup(290193966)
                // The dismiss callback is remembered without keys, so it is made once and wraps
                // the isPlaying state passed at that time.
                var onDismiss = composer.rememberedValue()
                if (onDismiss === Composer.Empty) {
                    onDismiss = g3.o_2(28, isPlaying)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                val items = secondArg as List<*>
                val openDetail = fourthArg as c5.c_2
                // The section title, the items and openDetail are passed to
                // SelectionDropdown.show. The node is then closed with endNode.
                SelectionDropdown.show(null, expanded, section, items, onDismiss as () -> Any?, openDetail, composer, 24576, 1)
                composer.endNode()
                return Unit
            }
        }
    }
}
