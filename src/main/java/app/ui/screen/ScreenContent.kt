package app.ui.screen

import T.callComposable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.di.DefinitionFunction
import kotlinx.coroutines.launch

/**
 * The pie picker's content: while it is visible, one label per option around the centre (each
 * pushed out along its slice), the highlighted one in full and the others faded; a tick whenever
 * the highlight changes.
 */
object ScreenContent {
    @Suppress("UNCHECKED_CAST")
    fun Content(state: ScreenState, composer: Composer, changed: Int) {
        // If state read inside changes, the update scope registered below reruns Content with the
        // same state.
        val restart = composer.startRestartGroup(-1_402_778_125)
        callComposable(restart, 0) {
            val haptics = LocalHapticFeedback.current
            // Keyed on state, so loading restarts only when a different state object is passed.
            LaunchedEffect(state) { loadItems(state, haptics) }
            if (state.visible.value == true) {
                val options = state.currentOptions()
                // One animatable per option, starting at 0. A new options list rebuilds the map,
                // which also restarts the fades below.
                val fades = remember(options) { options.associateWith { r.d_2(0f, Float.VectorConverter, null, 0) } }
                val highlighted = state.items.value
                // Restarts whenever the highlight moves, and runs every option's fade in parallel
                // in its own child coroutine.
                LaunchedEffect(highlighted, fades) { fades.keys.forEach { launch { fadeItem(fades, it, state) } } }
                Box(Modifier.size(state.config.scale.dp), contentAlignment = Alignment.Center) {
                    // Each option gets 360 / n degrees of the pie, e.g. 6 options give 60 degrees
                    // each.
                    options.forEachIndexed { index, option ->
                        val slice = PieSliceOffset(index, state, 360f / options.size)
                        Box(
                            Modifier.matchParentSize().graphicsLayer {
                                slice(this)
                                // Alpha runs from 0.4 at fade 0 to 1.0 at fade 1, e.g. 0.5 gives
                                // 0.7. The fade is read in the layer block, so it redraws without
                                // recomposing.
                                alpha = 0.4f + 0.6f * (fades.getValue(option).value as Float)
                            },
                            contentAlignment = Alignment.Center,
                        ) {
                            val color = if (option == highlighted) MaterialTheme.colorScheme.primaryContainer else Color.Transparent
                            Text(option.toString(), Modifier.background(color, CircleShape).padding(8.dp))
                        }
                    }
                }
            }
        }
        // Registered on every pass so that a later recomposition can rerun this content on its
        // own.
        restart.endRestartGroup()?.updateScope(DefinitionFunction(3, state) as (Composer, Int) -> Unit)
    }
}
