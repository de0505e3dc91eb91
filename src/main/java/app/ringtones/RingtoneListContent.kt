/*
 * Draws a ringtone picker dialog body in two layers chosen by variant. Any non-zero variant draws
 * a rounded surface whose content is a nested instance with variant 0. Variant 0 draws a column
 * holding the idType title, a weighted ringtone list and the dialog buttons. All fields are passed
 * unchanged into the nested instance. The list body is built from the value and id sets, the
 * ringtone, and the onSelect, elements and onDismiss callbacks, while alarm, onNegative and the
 * ringtone go to the buttons.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ringtones

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materialize
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.ColorScheme
import layout.ColumnPolicies
import material.ColorSchemeLocals
import Q.S4_2
import androidx.compose.material3.Shapes
import Q.X3_2
import androidx.compose.material3.Typography
import Q.d6
import material.Texts
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import Q.p
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.LayoutWeightElement
import data.ScheduleState
import lambdas.ComposableLambdas
import picker.RingtoneListBody
import runtime.Effects
import uinode.ComposeUiNodeOps
import widgets.RingtoneWidgets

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
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (this.variant) {
            // Column with the title, the ringtone list and the dialog buttons.
            0 -> {
                // Both branches skip work only when the low two flag bits equal 2 and the composer
                // permits skipping.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // This 24f is reused when building the title's modifier below.
                    val padding = 24f
                    val pw =
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.b_2.n(modifier, 0f, padding, 0f, 0f, 13),
                            0.75f,
                        )
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 6)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val start = composer.materialize(pw)
                    val constructor = ComposeUiNodeOps.constructor
                    // Starts the column's node group. A new node is created while inserting;
                    // otherwise the existing one is reused. The setters below must run before the
                    // children are emitted, and the group is closed by endNode after the buttons.
                    composer.startReusableNode()
                    if (composer.inserting)
                        composer.createNode(constructor)
                    else
                        composer.useNode()
                    Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, measurePolicy)
                    Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, localMap)
                    val setCompositeKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                    // The composite key hash is written on first creation or whenever the stored value differs,
                    // avoiding redundant updates.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash)
                        com.skydoves.balloon.f_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, start)
                    val modifier2 =
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.b_2.n(modifier, padding, 0f, 0f, 0f, 14),
                            1f,
                        )
                    // The title uses the titleMedium style read through composer.consume.
                    val textStyle: TextStyle = composer.consume(d6.a).titleMedium
                    Texts.text(idType, modifier2, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65532)
                    // The literal 1f always passes this check; any weight at or below zero would
                    // throw.
                    if (!(1f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1 with fill set, handed as the modifier of the list call below.
                    val weight = LayoutWeightElement(1f, true)
                    composer.startReplaceGroup(-58547312)
                    // The list body is rebuilt when either set or the ringtone is a different
                    // instance, or when any of its three callbacks changed. Alarm, onNegative and
                    // idType are not part of this key because the body does not receive them.
                    val invalid =
                        composer.changedInstance(value) or composer.changedInstance(ringtone) or composer.changed(onSelect) or composer.changed(elements) or composer.changed(onDismiss) or composer.changedInstance(id)
                    var rememberedValue = composer.rememberedValue()
                    if (invalid || rememberedValue === Composer.Empty) {
                        rememberedValue = RingtoneListBody(value, id, ringtone, onSelect, elements, onDismiss)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val content = rememberedValue as (Any?) -> Unit
                    composer.endReplaceGroup()
                    i6.d_2.I(weight, null, null, null, null, null, false, content, composer, 0, 254)
                    // The buttons are emitted after the list, so they sit below it in the column.
                    RingtoneWidgets.dialogButtons(alarm, onNegative, ringtone, composer, 0)
                    // Closes the group opened for the column node; endNode ends a node group
                    // rather than a plain group.
                    composer.endNode()
                }
            }
            // Surface that hosts variant 0.
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same extraLarge shape is used for the surface and for its background.
                    val shape = composer.consume(X3_2.a).extraLarge
                    val modifier = Modifier
                    val background =
                        androidx.compose.foundation.a_2.a(
                            modifier,
                            composer.consume(ColorSchemeLocals.localColorScheme).p,
                            composer.consume(X3_2.a).extraLarge,
                        )
                    S4_2.a(
                        background,
                        shape,
                        0L,
                        0L,
                        6,
                        0f,
                        ComposableLambdas.rememberComposableLambda(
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
