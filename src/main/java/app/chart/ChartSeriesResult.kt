package app.chart

import androidx.compose.runtime.FloatState
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState

/** Vico's `VicoScrollState`: `offset` holds its scroll value, `expanded` whether the first scroll ran. */
typealias ChartSeriesResult = VicoScrollState

/**
 * A new FloatState is made on each read. It reads the scroll value live.
 */
val VicoScrollState.offset: FloatState get() = object : FloatState { override val floatValue get() = value }

/**
 * This reads a private field by reflection. It throws NoSuchFieldException if the library renames
 * the field.
 */
val VicoScrollState.expanded
    get() = VicoScrollState::class.java.getDeclaredField("initialScrollHandled").apply { isAccessible = true }.getBoolean(this)
