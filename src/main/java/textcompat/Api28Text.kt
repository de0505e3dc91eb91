package textcompat

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.widget.TextView
import androidx.annotation.RequiresApi

/**
 * androidx.core's `TextViewCompat.Api28Impl` (package-private there): the API 28 calls it wraps,
 * `setFirstBaselineToTopHeight`, `getTextMetricsParams` and `DecimalFormatSymbols.getDigitStrings`.
 */
@RequiresApi(28)
object Api28Text {
    fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
        view.firstBaselineToTopHeight = height
    }

    fun textMetricsParams(view: TextView): PrecomputedText.Params = view.textMetricsParams

    /**
     * ICU returns ten strings, the digits 0 to 9 in order, for the symbols' numbering system.
     */
    fun digitStrings(symbols: DecimalFormatSymbols): Array<String> = symbols.digitStrings
}
