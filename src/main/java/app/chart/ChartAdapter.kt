package app.chart

import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/**
 * The chart's start-axis item placer: `ChartAdapter(step)` places a label every `step(extras)`
 * units (Vico's step placer); `ChartAdapter(other)` is the same placer as `other`.
 */
class ChartAdapter(placer: VerticalAxis.ItemPlacer) : VerticalAxis.ItemPlacer by placer {
    /**
     * The step function must return a Double. Any other type throws on each layout of the axis.
     */
    constructor(step: c5.c_2) : this(VerticalAxis.ItemPlacer.step(step = { extras: ExtraStore -> step.b(extras) as Double }))
}
