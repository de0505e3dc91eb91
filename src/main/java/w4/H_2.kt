package w4

import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.Zoom

/** The initializer of Vico's `rememberVicoZoomState` (body 0): a new zoom state whose minimum is `Zoom.Content`. */
class H_2(
    kind: Int,
    private val initialZoom: Zoom?,
    private val maxZoom: Zoom,
    private val zoomEnabled: Boolean,
) : () -> Any {
    /**
     * Only body 0 is built here; any other kind fails at construction.
     */
    init {
        require(kind == 0) { "w4.H_2 body $kind is not joined" }
    }

    /**
     * `initialZoom` must be non-null.
     */
    override fun invoke(): Any = VicoZoomState(zoomEnabled, initialZoom!!, Zoom.Content, maxZoom)
}
