package app.ui.chart2

import T.callComposable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt

// The callbacks and slot contents that the rows of app.ui.controls.Widgets create.

/** Toggle of a checkbox (kind 1) or switch (kind 0) row for `toggleable`: reports the flipped state. */
class C_2(kind: Int, private val onCheckedChange: c5.c_2, private val checked: Boolean) : c5.c_2 {
    /**
     * Any kind other than 0 or 1 fails when the object is built, not on the first tap.
     */
    init {
        require(kind == 0 || kind == 1) { "C_2: unknown kind $kind" }
    }

    /**
     * The toggle's own argument is ignored. The value reported is always !checked as captured when
     * this object was made.
     */
    override fun b(p0: Any?): Any? = onCheckedChange.b(!checked)
}

/** Row click of a checkbox (kind 1) or switch (kind 0) row: reports the flipped state. */
class D_2(kind: Int, private val onCheckedChange: c5.c_2, private val checked: Boolean) : () -> Unit {
    init {
        require(kind == 0 || kind == 1) { "D_2: unknown kind $kind" }
    }

    override fun invoke() {
        onCheckedChange.b(!checked)
    }
}

/** Trailing content of a checkbox (kind 0) or switch (kind 1) row; the row itself handles the toggle. */
class G_2(private val kind: Int, private val checked: Boolean, private val enabled: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        when (kind) {
            // With onCheckedChange = null the control has no click handling of its own, so taps
            // reach only the row's toggle.
            0 -> Checkbox(checked = checked, onCheckedChange = null, enabled = enabled)
            1 -> Switch(checked = checked, onCheckedChange = null, enabled = enabled)
            else -> throw IllegalArgumentException("G_2: unknown kind $kind")
        }
    }
}

/**
 * The slider of a slider row, on whole numbers from min to max; the tick marks show only with
 * showSteps.
 */
class H_2(
    private val value: Int, private val min: Int, private val max: Int, private val onValueChange: c5.c_2,
    private val enabled: Boolean, private val steps: Int, private val onValueChangeFinished: (() -> Any?)?,
    private val showSteps: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        Slider(
            value = value.toFloat(),
            onValueChange = { onValueChange.b(it.roundToInt()) },
            enabled = enabled,
            valueRange = min.toFloat()..max.toFloat(),
            steps = steps,
            onValueChangeFinished = onValueChangeFinished?.let { finished -> { finished() } },
            colors = if (showSteps) {
                SliderDefaults.colors()
            } else {
                // Without showSteps the ticks are drawn transparent. The value still snaps to
                // steps, but no marks show.
                SliderDefaults.colors(
                    activeTickColor = Color.Transparent, inactiveTickColor = Color.Transparent,
                    disabledActiveTickColor = Color.Transparent, disabledInactiveTickColor = Color.Transparent,
                )
            },
        )
    }
}

/** Supporting content of an icon-button row (kind 5): an arrow telling that the row opens something. */
class j_2(kind: Int) : (Composer, Int) -> Unit {
    init {
        require(kind == 5) { "j_2: unknown kind $kind" }
    }

    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, 0) {
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
