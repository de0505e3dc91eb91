package D4

import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** The default providers of `HorizontalAxis.ItemPlacer.aligned()`: kind 0 = spacing `{ 1 }`, kind 1 = offset `{ 0 }`. */
class l_2(private val kind: Int) : (ExtraStore) -> Int {
    /**
     * Kind 0 gives 1, every other kind 0; the extras are ignored.
     */
    override fun invoke(extras: ExtraStore): Int = if (kind == 0) 1 else 0
}
