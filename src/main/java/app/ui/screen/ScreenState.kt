/*
 * Holds one screen's snapshot state: the options, the selected value, loading and visible flags,
 * an Offset animator, and items derived from this object through ScreenStateReader, so items
 * recomputes whenever state it reads changes.
 */
package app.ui.screen

import P4.w_2
import T.S_2
import Z2.E_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.animation.core.VectorConverter

class ScreenState(
     initialOptions: V4.a_2,
     val config: ScreenConfig,
     val repository: E_2,
     val density: Density,
     val coroutineScope: CoroutineScope,
) {
     val options = mutableStateOf(w_2.f, S_2.k)

     val selected =
        mutableStateOf(initialOptions, S_2.k)

     val loading = mutableStateOf(false, S_2.k)

     val visible = mutableStateOf(false, S_2.k)

     val animator =
        r.d_2(l0.b_2(0L), Offset.VectorConverter, null, 12)

    // Derived from the state above through the reader.
     val items =
        derivedStateOf(ScreenStateReader(this, 1))

     /**
      * Reads selected, not options, and requires its value to be a List, otherwise the cast
      * throws.
      */
     fun currentOptions(): List<*> = selected.value as List<*>
}
