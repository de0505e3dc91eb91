package E4

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter

/**
 * Vico's `CartesianValueFormatter` as the code overrides it: the two-argument `a(context, value)`,
 * which Vico 2.1's three-argument `format` forwards to.
 */
interface s_2 : CartesianValueFormatter {
    /**
     * Implement only this; format forwards here.
     */
    fun a(context: CartesianMeasuringContext, value: Double): String

    /**
     * The vertical axis position is dropped, so implementers format the same way on either axis.
     */
    override fun format(
        context: CartesianMeasuringContext,
        value: Double,
        verticalAxisPosition: Axis.Position.Vertical?,
    ): CharSequence = a(context, value)
}
