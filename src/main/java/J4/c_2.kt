package J4

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerDrawingModel
import com.patrykandpatrick.vico.core.common.data.CartesianLayerDrawingModelInterpolator

/**
 * Vico's default drawing-model interpolator for columns (its class is internal):
 * `J4.c_2()` = `CartesianLayerDrawingModelInterpolator.default()`; `.a` = its private transformation maps.
 */
typealias c_2 = CartesianLayerDrawingModelInterpolator<ColumnCartesianLayerDrawingModel.Entry, ColumnCartesianLayerDrawingModel>

fun c_2(): c_2 = CartesianLayerDrawingModelInterpolator.default()

/**
 * getDeclaredField checks only the runtime class itself, so a subclass instance throws
 * NoSuchFieldException.
 */
private fun c_2.transformationMaps() = javaClass.getDeclaredField("transformationMaps").apply { isAccessible = true }

/**
 * The getter's cast does not check element types, and the setter replaces the list whole.
 */
var c_2.a: List<*>
    get() = transformationMaps().get(this) as List<*>
    set(value) = transformationMaps().set(this, value)
