/*
 * Supplies two composable bodies chosen by kind, and both of them close over action. Kind 0 is a
 * lazy-list item body. It may skip recomposition; otherwise it passes the item scope, through
 * lazy.a_2.b, and action to x_2.a. Any other kind takes a Modifier and returns a new Modifier. It
 * remembers two Boolean states, launches an effect while the first state is true, and attaches a
 * callback built from action and both states.
 */
package app.ringtones

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.Modifier
import Z2.E_2
import app.widgets.KeyboardFocusEffect
import p2.x_2
import runtime.Effects
import x.L

class ComposeItemLambda(@JvmField val kind: Int, @JvmField val action: () -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val action = this.action
        when (kind) {
            0 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The 6 bits of changed say whether the item scope's change state is already
                // known. When they are zero, the composer is asked and 4 (changed) or 2
                // (unchanged) is merged in. Example: changed 16 with an unchanged scope gives 18.
                val flags = if ((6 and changed) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs bits 1 and 4 set and bit 0 clear. With 18 and a skipping composer
                // the previous output is kept, while 2 or 19 always composes.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    x_2.a(androidx.compose.foundation.lazy.a_2.b(itemScope), action, composer, 0)
                }
                return Unit
            }

            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceGroup(404014435)
                composer.startReplaceGroup(-1316317909)
                // Composer.Empty is only seen on first composition, so the focus state is created
                // once, starts false, and is reused on every later pass.
                var focusedSlot = composer.rememberedValue()
                val empty = Composer.Empty
                val policy = structuralEqualityPolicy<Any?>()
                if (focusedSlot === empty) {
                    focusedSlot = mutableStateOf(false, policy)
                    composer.updateRememberedValue(focusedSlot)
                }
                val isFocused: State<Any?> = focusedSlot as MutableState<Any?>
                // The second state is fetched through D3.c_2.f and created the same way when its
                // slot is empty.
                var keyboardSlot = D3.c_2.f(composer, false, -1316315381)
                if (keyboardSlot === empty) {
                    keyboardSlot = mutableStateOf(false, policy)
                    composer.updateRememberedValue(keyboardSlot)
                }
                val keyboardShown = keyboardSlot as MutableState<Any?>
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1316313754)
                // The effect is only composed while the first state is true; when it is false,
                // this group composes nothing and launchedEffect is not called.
                if (isFocused.value as Boolean) {
                    val imeVisible = L.e(composer).c.d.value
                    val focusManager = composer.consume(LocalFocusManager)
                    composer.startReplaceGroup(-1316308769)
                    // The effect object is rebuilt when the read value or the focus manager
                    // instance changes. launchedEffect is also keyed on imeVisible.
                    val changed = composer.changed(imeVisible) or composer.changedInstance(focusManager)
                    var effect = composer.rememberedValue()
                    if (changed || effect === empty) {
                        effect = KeyboardFocusEffect(imeVisible, focusManager, keyboardShown, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endReplaceGroup()
                    Effects.launchedEffect(composer, effect as (Any?, Any?) -> Any?, imeVisible)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1316301092)
                val changedAction = composer.changed(action)
                var onFocusChanged = composer.rememberedValue()
                // Only a change in action rebuilds the callback; the two states are the same
                // remembered objects on every pass.
                if (changedAction || onFocusChanged === empty) {
                    onFocusChanged = E_2(action, isFocused, keyboardShown, 6)
                    composer.updateRememberedValue(onFocusChanged)
                }
                composer.endReplaceGroup()
                val result = androidx.compose.ui.focus.a_2.c(modifier, onFocusChanged as c5.c_2)
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
