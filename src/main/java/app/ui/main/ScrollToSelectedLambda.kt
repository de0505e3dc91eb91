package app.ui.main

import T.*
import y.a
import y.h
import y.j
import f0.a
import f0.g

/**
 * Scrolls a lazy list so that targetIndex becomes visible.
 */
public class ScrollToSelectedLambda(public val listState: y.v_2, public val targetIndex: Int) {
    // Scrolls only when the target lies past the last visible item.
    public suspend fun scrollToSelected() {
        // If no items are visible, this does nothing. A target at or before the last visible index
        // is not scrolled to.
        val lastVisible = P4.n_2.D0(listState.h().j as List<*>) as y.m_2?
        if (lastVisible != null) {
            if (targetIndex > lastVisible.a) {
                y.v_2.j(listState, targetIndex)
            }
        }
    }
}
