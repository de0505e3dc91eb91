package i6

import kotlinx.serialization.serializer
import org.koin.core.parameter.parametersOf
import T.callComposable
import android.text.Layout
import android.text.TextUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.Insets
import com.patrykandpatrick.vico.core.common.component.Component
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

/** Helpers merged into one class: `N(values)` = Koin `parametersOf`. */
object a_2 {
    /**
     * Spread so each value becomes its own parameter, not one array parameter.
     */
    fun N(vararg values: Any?) = parametersOf(*values)

    /** `W(kClass)` = kotlinx-serialization's `serializer(kClass)`. */
    @Suppress("UNCHECKED_CAST")
    fun W(kClass: kotlin.reflect.KClass<*>) = (kClass as kotlin.reflect.KClass<Any>).serializer()
    /**
     * Vico's `R(fill, thickness, shape, strokeThickness, c, changed, default)` =
     * `rememberLineComponent(fill, thickness.dp)`; the only call leaves the rest at their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    fun R(fill: Fill, thicknessDp: Int, shape: Any?, strokeThicknessDp: Float, composer: Composer, changed: Int, default: Int): LineComponent {
        // Any other mask fails here, so a call that relies on the ignored shape or stroke is not
        // dropped silently.
        require(default == 124) { "i6.a_2.R: unknown default mask $default" }
        var line: LineComponent? = null
        // Set inside the block because callComposable returns nothing; the !! fails if the block
        // did not run.
        callComposable(composer, 0) { line = rememberLineComponent(fill, thicknessDp.dp) }
        return line!!
    }

    /**
     * Vico's `T(color, textSize, textAlignment, lineHeight, lineCount, truncateAt, padding, background,
     * minWidth, c, changed, default)` = `rememberTextComponent`; the only call leaves the typeface, text
     * size, truncation and margins at their defaults.
     */
    @Suppress("UNUSED_PARAMETER")
    fun T(
        color: Long, textSize: Long, textAlignment: Layout.Alignment, lineHeight: TextUnit?, lineCount: Int,
        truncateAt: TextUtils.TruncateAt?, padding: Insets, background: Component?, minWidth: TextComponent.MinWidth,
        composer: Composer, changed: Int, default: Int,
    ): TextComponent {
        // Any other mask fails here; typeface, text size, truncation and margins are never passed
        // through.
        require(default == 198) { "i6.a_2.T: unknown default mask $default" }
        var text: TextComponent? = null
        callComposable(composer, 0) {
            text = rememberTextComponent(
                color = Color(color.toULong()), textAlignment = textAlignment, lineHeight = lineHeight, lineCount = lineCount,
                padding = padding, background = background, minWidth = minWidth,
            )
        }
        return text!!
    }

    /** Vico's `BaseAxis.Size.auto()`. */
    fun o(): BaseAxis.Size = BaseAxis.Size.Auto()
    /** `H(packed)` = `Offset.isSpecified` of a packed offset. */
    fun H(packed: Long) = l0.b_2(packed) != androidx.compose.ui.geometry.Offset.Unspecified
}
