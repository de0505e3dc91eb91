package app.ui.screen

import F0.r1_2
import z1.s_2
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.hapticfeedback.HapticFeedback

suspend fun loadItems(
    state: ScreenState,
    handler: HapticFeedback,
) {
    val snapshotFlow = snapshotFlow(ScreenStateReader(state, 0))
    // The second argument 1 is passed to w5.l_2.l together with the snapshot flow.
    val laterValues = w5.l_2.l(snapshotFlow, 1)
    // Mapper kind 0 yields null unless the newer value is non-null and differs from the earlier
    // one.
    val mapper = PairMapper(0)
    val action = r1_2(14, handler)
    val collector = s_2(action, 1)
    // Runs the paired flows in a child scope until both complete.
    t5.C_2.g(x5.A_2(laterValues, snapshotFlow, collector, mapper, null))
}
