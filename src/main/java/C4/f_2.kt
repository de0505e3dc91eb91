package C4

import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext

/** Vico's `CartesianDrawingContext`: `b` = layerBounds, `a` = its measuring side. */
val CartesianDrawingContext.b get() = layerBounds
/**
 * A drawing context is itself a measuring context, so this is only an upcast.
 */
val CartesianDrawingContext.a: CartesianMeasuringContext get() = this

/** On the measuring side: `g` = the model, `g()` = the density. */
val CartesianMeasuringContext.g get() = model
fun CartesianMeasuringContext.g() = density
