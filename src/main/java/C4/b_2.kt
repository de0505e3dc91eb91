package C4

/** Vico's layer-range updater as the merged Dispatcher implements it: `k(model, layer)`. */
interface b_2 {
    /**
     * The model may be null; the layer is always passed.
     */
    fun k(pt: E4.z_2?, layer: F4.j_2)
}
