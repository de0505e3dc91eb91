/*
 * Composable body, invoked with a Composer and a change mask, that lays out a weekly chart header.
 * It emits an outer layout node holding two column nodes: one with weekday labels on some rows,
 * and one holding a lazy list driven by the passed LazyListState. Each node is created on first
 * composition and reused afterwards; its measure policy, composition locals, key hash and modifier
 * are set in that order, and it is closed with endNode. The list's item content is a ChartContent
 * kept in the slot table and rebuilt only when one of its compared inputs changes.
 */
package app.calendar

import T.*
import Q.p
import Q.o
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import layout.ColumnPolicies
import material.ColorSchemeLocals
import material.Texts
import runtime.Effects
import uinode.ComposeUiNodeOps
import utils.AppUtils

class WeekHeaderContent(
    private val itemSpacing: Float,
    private val daysOfWeek: List<DayOfWeek>,
    private val cellHeight: Float,
    private val interactionSource: LazyListState,
    private val startDate: LocalDate,
    private val firstDayOfWeek: DayOfWeek,
    private val minDate: LocalDate,
    private val maxDate: LocalDate,
    private val timestamp: Long,
    private val sessionsByDay: Map<Long, ChartInput>,
    private val colorIndex: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed are 2 and the composer is skipping, the previous output
        // is kept as is. For example, changed = 6 gives 6 and 3 = 2 and skips, while changed = 7
        // gives 3 and recomposes.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Every modifier chain below starts from the bare Modifier companion.
        val modifier = Modifier
        val fillModifier = androidx.compose.foundation.layout.c_2.v(modifier, 3)
        val backgroundModifier = androidx.compose.foundation.a_2.a(
            fillModifier,
            composer.consume(ColorSchemeLocals.localColorScheme).p,
            m0.N.a,
        )
        val verticalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.m(
            backgroundModifier,
            itemSpacing,
            verticalPadding,
            32f,
            verticalPadding,
        )

        // Outer row: a column of weekday labels followed by the scrollable chart grid.
        val rowPolicy = x.f0_2.b(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(paddedModifier)
        val nodeFactory = ComposeUiNodeOps.constructor
        // A node is created only while inserting; on recomposition useNode() reattaches the
        // existing one, so the setters below update it in place.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNodeOps.setMeasurePolicy
        // The same sequence (measure policy, locals, key hash, modifier) is repeated for the label
        // column and the grid column.
        Effects.setNodeValue(composer, setMeasurePolicy, rowPolicy)
        val setLocals = ComposeUiNodeOps.setCompositionLocalMap
        Effects.setNodeValue(composer, setLocals, rowLocals)
        val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
        // The key hash is pushed only on first insertion or when it differs from the remembered
        // value.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            com.skydoves.balloon.f_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNodeOps.setModifier
        Effects.setNodeValue(composer, setModifier, rowModifier)

        val labelColumnModifier = androidx.compose.foundation.layout.c_2.u(modifier)
        val centerAlignment = Alignment.CenterHorizontally
        val labelColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerAlignment, composer, 48)
        val labelKeyHash = composer.compoundKeyHash
        val labelLocals = composer.currentCompositionLocalMap
        val labelModifier = composer.materialize(labelColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(composer, setMeasurePolicy, labelColumnPolicy)
        Effects.setNodeValue(composer, setLocals, labelLocals)
        if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
            com.skydoves.balloon.f_2.t(labelKeyHash, composer, labelKeyHash, setKeyHash)
        }
        Effects.setNodeValue(composer, setModifier, labelModifier)
        val spacing = itemSpacing
        x.p_2.a(androidx.compose.foundation.layout.c_2.n(modifier, spacing), composer, 6)
        // Days whose y2.f_2.x value is 1, 3 or 5 get a text label. Other days get an unlabeled
        // x.p_2.a cell built from the same cellHeight and spacing.
        val labeledDays = arrayListOf(1, 3, 5)
        // Each group opened with startReplaceGroup must be closed by a matching endReplaceGroup() in
        // the same order, or the composer's slot table gets out of step.
        composer.startReplaceGroup(-1819244237)
        for (week in daysOfWeek) {
            if (labeledDays.contains(y2.f_2.x(week))) {
                // The two branches use distinct group keys, so a day that switches between labeled
                // and unlabeled replaces its group instead of reusing the other branch's slots.
                composer.startReplaceGroup(995961110)
                val labelCell = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.b_2.j(modifier, cellHeight),
                    spacing,
                )
                // The array is indexed by week.ordinal, so it needs entries for ordinals 0
                // (MONDAY) through 6 (SUNDAY). take(3) keeps at most the first three characters.
                val label = AppUtils.stringArray(composer, 2130903043)[week.ordinal].take(3)
                Texts.text(
                    label, labelCell, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    composer.consume(Q.d6.a).o, composer, 48, 0, 65532,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(996469820)
                x.p_2.a(
                    androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.j(modifier, cellHeight),
                        spacing,
                    ),
                    composer,
                    6,
                )
                composer.endReplaceGroup()
            }
        }
        composer.endReplaceGroup()
        // Closes the label column; the outer row stays open until the last endNode.
        composer.endNode()

        val gridColumnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val gridKeyHash = composer.compoundKeyHash
        val gridLocals = composer.currentCompositionLocalMap
        val gridModifier = composer.materialize(modifier)
        val gridNodeFactory = ComposeUiNodeOps.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(gridNodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(composer, ComposeUiNodeOps.setMeasurePolicy, gridColumnPolicy)
        Effects.setNodeValue(composer, ComposeUiNodeOps.setCompositionLocalMap, gridLocals)
        val gridSetKeyHash = ComposeUiNodeOps.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != gridKeyHash) {
            com.skydoves.balloon.f_2.t(gridKeyHash, composer, gridKeyHash, gridSetKeyHash)
        }
        Effects.setNodeValue(composer, ComposeUiNodeOps.setModifier, gridModifier)
        val lazyModifier = androidx.compose.foundation.layout.c_2.u(modifier)
        val state = interactionSource
        val flingBehavior = p2.x_2.j0(state, composer)
        composer.startReplaceGroup(-1819203660)
        // Uses non-short-circuit or so that every changed and changedInstance call runs. Each call
        // also stores the new value in the slot table, and skipping one would leave a stale value
        // for the next comparison.
        val invalid = composer.changedInstance(startDate) or
            composer.changed(firstDayOfWeek) or
            composer.changedInstance(daysOfWeek) or
            composer.changedInstance(minDate) or
            composer.changedInstance(maxDate) or
            composer.changed(timestamp) or
            composer.changedInstance(sessionsByDay)
        var remembered = composer.rememberedValue()
        // The chart content is rebuilt when any compared input changed or nothing has been
        // remembered yet, as on first composition; otherwise the stored instance is reused.
        if (invalid || remembered === Composer.Empty) {
            val chartContent = ChartContent(
                colorIndex,
                startDate,
                firstDayOfWeek,
                spacing,
                daysOfWeek,
                minDate,
                maxDate,
                cellHeight,
                timestamp,
                sessionsByDay,
            )
            composer.updateRememberedValue(chartContent)
            remembered = chartContent
        }
        // ChartContent must be an (Any?) -> Unit. It is handed to i6.d_2.J as the list content,
        // together with the same LazyListState and flingBehavior.
        val content = remembered as Function1<Any?, Unit>
        composer.endReplaceGroup()
        i6.d_2.J(lazyModifier, state, null, null, null, flingBehavior, false, content, composer, 6, 188)
        // Closes the grid column, then the outer row; the three endNode calls pair with the three
        // startReusableNode calls.
        composer.endNode()
        composer.endNode()
    }
}
