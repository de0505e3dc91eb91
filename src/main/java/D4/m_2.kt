package D4

import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

/** Vico's bottom `HorizontalAxis`. */
typealias m_2 = HorizontalAxis<Axis.Position.Horizontal.Bottom>

/**
 * `D4.m_2(line, label, valueFormatter, tick, itemPlacer, size)` = `HorizontalAxis.bottom(...)` with
 * the label rotation (0°), tick length (4 dp), no guideline and no title that the code keys it on.
 */
fun m_2(
    line: LineComponent?, label: TextComponent?, valueFormatter: CartesianValueFormatter, tick: LineComponent?,
    itemPlacer: HorizontalAxis.ItemPlacer, size: BaseAxis.Size,
): m_2 = HorizontalAxis.bottom(line, label, 0f, valueFormatter, tick, 4f, null, itemPlacer, size, null, null)
