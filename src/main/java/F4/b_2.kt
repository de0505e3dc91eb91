package F4

import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerMargins
import com.patrykandpatrick.vico.core.cartesian.layer.HorizontalCartesianLayerMargins

/**
 * Vico's `HorizontalCartesianLayerMargins` (its one implementation is `CartesianLayerMargins`):
 * `b` = start, `d` = end (private setters, so written through their fields).
 */
typealias b_2 = HorizontalCartesianLayerMargins

/**
 * Reads cast to CartesianLayerMargins and throw for any other implementation.
 */
var HorizontalCartesianLayerMargins.b: Float
    get() = (this as CartesianLayerMargins).start
    set(value) = setMargin("start", value)

var HorizontalCartesianLayerMargins.d: Float
    get() = (this as CartesianLayerMargins).end
    set(value) = setMargin("end", value)

/**
 * Looks the field up on CartesianLayerMargins by name, bypassing its private setter.
 */
private fun HorizontalCartesianLayerMargins.setMargin(name: String, value: Float) =
    CartesianLayerMargins::class.java.getDeclaredField(name).run {
        isAccessible = true
        // setFloat throws unless the field is a float.
        setFloat(this@setMargin, value)
    }
