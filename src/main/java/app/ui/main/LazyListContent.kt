/*
 * Implements c5.c_2 so that calling b with a LazyListScope adds one lazy item per element of items
 * to that scope.
 */
package app.ui.main

import y.o
import androidx.compose.foundation.lazy.LazyListScope

import C0.V_2

import R.Z_2

import androidx.compose.runtime.MutableState

import java.util.ArrayList

public class LazyListContent(
    public val items: ArrayList<*>,
    public val searchState: x3.f_2,
    public val viewModel: v_2,
    public val onItemClick: c5.c_2,
    public val query: String,
    public val listState: MutableState<Any?>,
    public val sheetState: MutableState<Any?>
) : c5.c_2 {
    public override fun b(p0: Any?): Any? {
        val scope = p0 as LazyListScope
        val keySelector = e3.d_2(6, 0.toByte())
        val size = items.size
        val key = Z_2(14, keySelector, items)
        val contentType = V_2(7, items)
        // Key and content-type lambdas are built over items, and the item content captures every
        // constructor value, so each row sees the same view model, query and states.
        val itemContent = h3.m_2(items, searchState, viewModel, onItemClick, query, listState, sheetState)
        scope.o(size, key, contentType, b0.a_2(-1091073711, itemContent, true))
        return Unit
    }
}
