package S1

/** Compose text's `OffsetMapping`: `l(offset)` = originalToTransformed, `h(offset)` = transformedToOriginal. */
interface e_2 {
    /**
     * Positions range from 0 up to and including the text length.
     */
    fun h(pos: Int): Int
    fun l(pos: Int): Int
}
