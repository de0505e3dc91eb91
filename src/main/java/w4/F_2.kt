@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w4

import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.Zoom

/** The restore step of Vico's `VicoZoomState.Saver`: a saved `(value, overridden)` pair back into a zoom state. */
class F_2(
    private val zoomEnabled: Boolean,
    private val initialZoom: Zoom?,
    private val minZoom: Zoom,
    private val maxZoom: Zoom,
) : (Any) -> Any? {
    /**
     * `saved` must be a `Pair` of a Float and a Boolean, and `initialZoom` must be non-null, or
     * the restore throws.
     */
    override fun invoke(saved: Any): Any? {
        val (value, overridden) = saved as Pair<*, *>
        return VicoZoomState(zoomEnabled, initialZoom!!, minZoom, maxZoom, value as Float, overridden as Boolean)
    }
}
