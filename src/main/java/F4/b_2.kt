package F4

import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerMargins

/** Vico's `CartesianLayerMargins`: `b` = start, `d` = end (private setters, so written through their fields). */
typealias b_2 = CartesianLayerMargins

var CartesianLayerMargins.b: Float
    get() = start
    set(value) = setMargin("start", value)

var CartesianLayerMargins.d: Float
    get() = end
    set(value) = setMargin("end", value)

private fun CartesianLayerMargins.setMargin(name: String, value: Float) =
    CartesianLayerMargins::class.java.getDeclaredField(name).run {
        isAccessible = true
        setFloat(this@setMargin, value)
    }
