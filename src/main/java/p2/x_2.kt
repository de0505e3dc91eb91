package p2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import T.callComposable
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.productivity.R

/**
 * Helpers merged into one class: `a(m, onClick, c, changed)` = the sound list's row that adds a sound
 * (an add icon and its label); `W(value)` = `value.sp`.
 */
object x_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) = callComposable(composer, 0) {
        ListItem(
            headlineContent = { Text(stringResource(R.string.ringtone_add)) },
            modifier = modifier.clickable { onClick() },
            leadingContent = { Icon(Icons.Filled.Add, contentDescription = null) },
        )
    }

    fun W(value: Double): TextUnit = value.sp
    /** `j0(state, c)` = `rememberSnapFlingBehavior(state)`. */
    fun j0(state: LazyListState, composer: Composer): FlingBehavior {
        var behavior: FlingBehavior? = null
        callComposable(composer, 0) { behavior = rememberSnapFlingBehavior(state) }
        return behavior!!
    }
}
