package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The alignment lambda of foundation's `Arrangement.spacedBy(space, alignment: Alignment.Vertical)`:
 * `{ size, _ -> alignment.align(0, size) }`. `kind` is the id of R8's merged lambda class; 0 is this
 * body, the only one the code uses.
 */
class AlignmentAdapter(private val alignment: Alignment.Vertical, kind: Int) : (Int, LayoutDirection) -> Int {
    init {
        // Only kind 0 has a body here, so any other kind fails at construction.
        require(kind == 0) { "AlignmentAdapter: unknown kind $kind" }
    }

    /**
     * With Alignment.CenterVertically and size 40 this gives 20. The layout direction plays no
     * part in vertical alignment.
     */
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = alignment.align(0, size)
}
