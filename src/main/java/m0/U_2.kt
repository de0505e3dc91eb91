package m0

/** Compose's `Shape` as the merged Dispatcher implements it: `e(size, layoutDirection, density)` = createOutline. */
interface U_2 {
    /**
     * size is a packed Size in pixels.
     */
    fun e(size: Long, direction: a1.k_2, density: a1.b_2): L
}
