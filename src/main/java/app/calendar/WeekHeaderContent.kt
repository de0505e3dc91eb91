package app.calendar

import T.*
import f0.a
import Q.p
import Q.o
import java.time.DayOfWeek
import utils.AppUtils

/**
 * Draws the week header: a column of weekday labels beside a scrollable chart grid, each row
 * cellHeight tall.
 */
class WeekHeaderContent(
    private val itemSpacing: Float,
    private val daysOfWeek: List<DayOfWeek>,
    private val cellHeight: Float,
    private val interactionSource: y.v_2,
    private val startDate: C5.y_2,
    private val firstDayOfWeek: DayOfWeek,
    private val minDate: C5.y_2,
    private val maxDate: C5.y_2,
    private val timestamp: Long,
    private val sessionsByDay: Map<Long, ChartInput>,
    private val colorIndex: Int,
) : (T.m_2, Int) -> Unit {

    override fun invoke(composer: T.m_2, changed: Int) {
        // When the low two bits of changed equal 2, no inputs changed, so if the composer allows
        // skipping, the previous output is kept.
        if ((changed and 3) == 2 && (composer as T.q_2).x()) {
            composer.L()
            return
        }

        val modifier = f0.n_2.a
        val fillModifier = androidx.compose.foundation.layout.c_2.v(modifier, 3)
        val composerImpl = composer as T.q_2
        val backgroundModifier = androidx.compose.foundation.a_2.a(
            fillModifier,
            (composerImpl.k(Q.F0_2.a) as Q.D0_2).p,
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
        val rowPolicy = x.f0_2.b(x.l_2.a, f0.b_2.o, composer, 0)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = f0.a_2.c(composer, paddedModifier)
        val nodeFactory = E0.j_2.b
        composerImpl.V()
        // When the composer is inserting, a new layout node is created; otherwise the existing
        // node is reused.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        val setMeasurePolicy = E0.j_2.f
        T.d_2.U(composer, setMeasurePolicy, rowPolicy)
        val setLocals = E0.j_2.e
        T.d_2.U(composer, setLocals, rowLocals)
        val setKeyHash = E0.j_2.g
        // The key hash is written only on insert or when it differs from the stored one, which
        // avoids a redundant update on recomposition.
        if (composerImpl.O || composerImpl.G() != rowKeyHash) {
            com.skydoves.balloon.f_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = E0.j_2.d
        T.d_2.U(composer, setModifier, rowModifier)

        val labelColumnModifier = androidx.compose.foundation.layout.c_2.u(modifier)
        val centerAlignment = f0.b_2.s
        val labelColumnPolicy = x.s_2.a(x.l_2.c, centerAlignment, composer, 48)
        val labelKeyHash = composerImpl.P
        val labelLocals = composerImpl.m()
        val labelModifier = f0.a_2.c(composer, labelColumnModifier)
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.e0()
        }
        T.d_2.U(composer, setMeasurePolicy, labelColumnPolicy)
        T.d_2.U(composer, setLocals, labelLocals)
        if (composerImpl.O || composerImpl.G() != labelKeyHash) {
            com.skydoves.balloon.f_2.t(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
        }
        T.d_2.U(composer, setModifier, labelModifier)
        val spacing = itemSpacing
        x.p_2.a(androidx.compose.foundation.layout.c_2.n(modifier, spacing), composer, 6)
        // Only the weekdays mapped to 1, 3 and 5 get a text label. The other days get an empty
        // spacer of the same height so the rows stay aligned with the grid.
        val labeledDays = arrayListOf(1, 3, 5)
        // Each group opened with R must be closed by a matching p(false) in the same order, or the
        // composer's slot table gets out of step.
        composerImpl.R(-1819244237)
        for (week in daysOfWeek) {
            if (labeledDays.contains(y2.f_2.x(week))) {
                composerImpl.R(995961110)
                val labelCell = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.b_2.j(modifier, cellHeight),
                    spacing,
                )
                // The label is the weekday name from the string array, indexed by ordinal and cut
                // to its first three characters.
                val label = AppUtils.stringArray(composer, 2130903043)[week.ordinal].take(3)
                Q.q5_2.b(
                    label, labelCell, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    (composerImpl.k(Q.d6.a) as Q.c6_2).o, composer, 48, 0, 65532,
                )
                composerImpl.p(false)
            } else {
                composerImpl.R(996469820)
                x.p_2.a(
                    androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.j(modifier, cellHeight),
                        spacing,
                    ),
                    composer,
                    6,
                )
                composerImpl.p(false)
            }
        }
        composerImpl.p(false)
        composerImpl.p(true)

        val gridColumnPolicy = x.s_2.a(x.l_2.c, f0.b_2.r, composer, 0)
        val gridKeyHash = composerImpl.P
        val gridLocals = composerImpl.m()
        val gridModifier = f0.a_2.c(composer, modifier)
        val gridNodeFactory = E0.j_2.b
        composerImpl.V()
        if (composerImpl.O) {
            composerImpl.l(gridNodeFactory)
        } else {
            composerImpl.e0()
        }
        T.d_2.U(composer, E0.j_2.f, gridColumnPolicy)
        T.d_2.U(composer, E0.j_2.e, gridLocals)
        val gridSetKeyHash = E0.j_2.g
        if (composerImpl.O || composerImpl.G() != gridKeyHash) {
            com.skydoves.balloon.f_2.t(gridKeyHash, composerImpl, gridKeyHash, gridSetKeyHash)
        }
        T.d_2.U(composer, E0.j_2.d, gridModifier)
        val lazyModifier = androidx.compose.foundation.layout.c_2.u(modifier)
        val state = interactionSource
        val flingBehavior = p2.x_2.j0(state, composer)
        composerImpl.R(-1819203660)
        // All inputs are checked with or, not ||, so every check runs and records its slot even
        // when an earlier one already reports a change.
        val invalid = composerImpl.h(startDate) or
            composerImpl.f(firstDayOfWeek) or
            composerImpl.h(daysOfWeek) or
            composerImpl.h(minDate) or
            composerImpl.h(maxDate) or
            composerImpl.e(timestamp) or
            composerImpl.h(sessionsByDay)
        var remembered = composerImpl.G()
        // The chart content is rebuilt only when one of those inputs changed or nothing is stored
        // yet; otherwise the stored instance is reused.
        if (invalid || remembered === T.l_2.a) {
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
            composerImpl.b0(chartContent)
            remembered = chartContent
        }
        val content = remembered as Function1<Any?, Unit>
        composerImpl.p(false)
        i6.d_2.J(lazyModifier, state, null, null, null, flingBehavior, false, content, composer, 6, 188)
        composerImpl.p(true)
        composerImpl.p(true)
    }
}
