package D4

import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

/** Vico's start `VerticalAxis`. */
typealias o_2 = VerticalAxis<Axis.Position.Vertical.Start>

/**
 * `D4.o_2(line, label, horizontalLabelPosition, verticalLabelPosition, valueFormatter, tick,
 * guideline, itemPlacer, size)` = `VerticalAxis.start(...)` with the label rotation (0°), tick length
 * (4 dp) and no title that the code keys it on.
 */
fun o_2(
    line: LineComponent?, label: TextComponent?, horizontalLabelPosition: VerticalAxis.HorizontalLabelPosition,
    verticalLabelPosition: Position.Vertical, valueFormatter: CartesianValueFormatter, tick: LineComponent?,
    guideline: LineComponent?, itemPlacer: VerticalAxis.ItemPlacer, size: BaseAxis.Size,
): o_2 = VerticalAxis.start(
    line, label, 0f, horizontalLabelPosition, verticalLabelPosition, valueFormatter, tick, 4f, guideline, itemPlacer, size, null, null,
)
