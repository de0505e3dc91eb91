package Q1

/** Paging's `SingleRunner` block: a suspend function. */
typealias s0_2 = suspend () -> Unit
