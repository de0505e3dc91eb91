package app.chart

import androidx.compose.runtime.FloatState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState

/** Vico's `VicoZoomState`: `offset` holds its zoom value, `expanded` whether the user changed it. */
typealias ChartScrollState = VicoZoomState

/**
 * A new FloatState is made on each read. It reads the zoom live rather than keeping a copy.
 */
val VicoZoomState.offset: FloatState get() = object : FloatState { override val floatValue get() = this@offset.value }

/**
 * This reads a private field by reflection. If the library renames the field, it throws
 * NoSuchFieldException.
 */
val VicoZoomState.expanded
    get() = VicoZoomState::class.java.getDeclaredField("overridden").apply { isAccessible = true }.getBoolean(this)
