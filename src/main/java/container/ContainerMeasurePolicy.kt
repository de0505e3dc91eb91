package container

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The measure policy of `ThemedBackground`: every child is measured with the incoming constraints
 * and placed at the top-left corner; the container is as large as its largest child (at least the
 * minimum constraints).
 */
class ContainerMeasurePolicy private constructor() : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Each child gets the full incoming constraints, so it may be as large as the container.
        val placeables = measurables.map { it.measure(constraints) }
        // With no children, the size falls back to the minimum. For example, children 80 and 120
        // wide with a minimum of 100 give a width of 120.
        val width = placeables.maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height }?.coerceAtLeast(constraints.minHeight) ?: constraints.minHeight
        return layout(width, height) {
            // All children share one corner, so later children draw over earlier ones.
            placeables.forEach { it.place(0, 0) }
        }
    }

    companion object {
        /**
         * The policy holds no state, so one instance serves every container.
         */
        val INSTANCE = ContainerMeasurePolicy()
    }
}
