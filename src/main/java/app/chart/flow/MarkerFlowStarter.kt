@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.chart.flow

import androidx.compose.ui.input.pointer.PointerInputScope

class MarkerFlowStarter(
    private val owner: MarkerOwner,
) {
    /**
     * Esegue il [MarkerVisibilityCollector] sullo scope degli eventi del
     * puntatore di [snapshot].
     */
    suspend fun start(snapshot: PointerInputScope) {
        val collector = MarkerVisibilityCollector(owner)
        // Each call gets its own collector, and the block's receiver becomes the collect scope.
        snapshot.awaitPointerEventScope { collector.collect(this) }
    }
}
