package Q1

/** Paging's `ViewportHint` (internal there), handed on as is. */
typealias V0_2 = Any
