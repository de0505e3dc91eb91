package P4

/** Kotlin's `CollectionsKt`: `v0` = `firstOrNull`. */
object n_2 {
    fun v0(iterable: Iterable<*>) = iterable.firstOrNull()
}
