/*
 * Formats chart values with a DecimalFormat by wrapping Vico's decimal formatter, answering the
 * two-argument a that s_2's format forwards to.
 */
package E4

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import java.text.DecimalFormat

/** Vico's decimal `CartesianValueFormatter` (`CartesianValueFormatter.decimal(format)`). */
class q_2(format: DecimalFormat) : s_2 {
    private val formatter = CartesianValueFormatter.decimal(format)

    /**
     * The vertical axis position passed on is always null.
     */
    override fun a(context: CartesianMeasuringContext, value: Double): String = formatter.format(context, value, null).toString()
}
