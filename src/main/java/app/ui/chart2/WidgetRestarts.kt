/*
 * Each class here captures every argument of one Widgets row call. When invoked with a Composer,
 * it calls the same row again with those captured arguments, so recomposing a row replays its last
 * inputs. The captured changed flags get their lowest bit set with or 1 before T.d_2.Y receives
 * them, and defaults is passed on unchanged. For example, changed 6 reaches T.d_2.Y as 7, and 7
 * stays 7.
 */
package app.ui.chart2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.controls.Widgets

// Restart lambdas of the rows in app.ui.controls.Widgets: each runs its row again with the same
// arguments (one file, since e_2 and E_2 differ only by case).

/** Restarts `Widgets.listItemWithTrailing`. */
class e_2(
    private val modifier: Modifier.Companion?, private val title: String, private val subTitle: String?,
    private val trailing: String, private val trailingIcon: (() -> Any?)?, private val enabled: Boolean,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Rebuilds a row with trailing text, passing the captured modifier and trailing icon action as
     * they were, null included.
     */
    override fun invoke(composer: Composer, force: Int) = Widgets.listItemWithTrailing(
        modifier, title, subTitle, trailing, trailingIcon, enabled, composer, T.d_2.Y(changed or 1), defaults,
    )
}

/** Restarts `Widgets.listItem`. */
class A_2(
    private val modifier: Modifier?, private val title: String, private val subTitle: String?,
    private val leadingContent: ComposableLambda?, private val trailingContent: ComposableLambda?,
    private val trailingButton: (() -> Any?)?, private val enabled: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * leadingContent and trailingContent are the captured composable lambdas themselves, so a
     * restart draws the same slots without building new ones.
     */
    override fun invoke(composer: Composer, force: Int) = Widgets.listItem(
        modifier, title, subTitle, leadingContent, trailingContent, trailingButton, enabled, composer,
        T.d_2.Y(changed or 1), defaults,
    )
}

/** Restarts `Widgets.titledBlock`. */
class z_2(
    private val title: String, private val children: ComposableLambda?, private val enabled: Boolean, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * titledBlock takes no defaults mask, so only the changed flags are adjusted.
     */
    override fun invoke(composer: Composer, force: Int) = Widgets.titledBlock(title, children, enabled, composer, T.d_2.Y(changed or 1))
}

/** Restarts `Widgets.checkboxItem`. */
class E_2(
    private val modifier: Modifier.Companion?, private val title: String, private val subTitle: String?,
    private val checked: Boolean, private val enabled: Boolean, private val onCheckedChange: c5.c_2,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * onCheckedChange is passed as the captured c5.c_2 object, so the restart reports toggles to
     * the same callback as the first call.
     */
    override fun invoke(composer: Composer, force: Int) = Widgets.checkboxItem(
        modifier, title, subTitle, checked, enabled, onCheckedChange, composer, T.d_2.Y(changed or 1), defaults,
    )
}

/** Restarts `Widgets.buttonItem`. */
class F_2(
    private val title: String, private val subTitle: String?, private val primaryAction: Boolean,
    private val enabled: Boolean, private val onClick: () -> Any?, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * buttonItem has no modifier parameter, and its click action is captured as a plain function
     * and passed on as it is.
     */
    override fun invoke(composer: Composer, force: Int) = Widgets.buttonItem(
        title, subTitle, primaryAction, enabled, onClick, composer, T.d_2.Y(changed or 1), defaults,
    )
}

/** Restarts `Widgets.switchItem`. */
class x_2(
    private val modifier: Modifier.Companion?, private val title: String, private val subTitle: String?,
    private val checked: Boolean, private val enabled: Boolean, private val onCheckedChange: c5.c_2,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Mirrors the checkbox restart for the switch row. checked and enabled are the values from the
     * call being restarted.
     */
    override fun invoke(composer: Composer, force: Int) = Widgets.switchItem(
        modifier, title, subTitle, checked, enabled, onCheckedChange, composer, T.d_2.Y(changed or 1), defaults,
    )
}

/** Restarts `Widgets.sliderItem`. */
class B_2(
    private val modifier: Modifier?, private val title: String?, private val value: Int,
    private val leading: ComposableLambda?, private val min: Int, private val max: Int, private val steps: Int,
    private val onValueChange: c5.c_2, private val onValueChangeFinished: (() -> Any?)?, private val showSteps: Boolean,
    private val enabled: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * min, max and steps are replayed as captured, and value is the Int from the call being
     * restarted.
     */
    override fun invoke(composer: Composer, force: Int) = Widgets.sliderItem(
        modifier, title, value, leading, min, max, steps, onValueChange, onValueChangeFinished, showSteps, enabled,
        composer, T.d_2.Y(changed or 1), defaults,
    )
}
