package A

/** Foundation's `LazyLayoutAnimateScrollScope` as the merged Dispatcher implements it (Pager): `a()` item count,
 * `c()` first visible offset, `f()` last visible index, `g(i)` distance to item, `j()` first visible index, `m(i)` snap. */
interface n_2 {
    fun a(): Int
    fun c(): Int
    fun f(): Int
    /**
     * Takes a target index, not an offset, and returns the distance as a Float.
     */
    fun g(index: Int): Float
    fun j(): Int
    fun m(index: Int)
}
