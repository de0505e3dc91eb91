package Q1

/** Paging's `ViewportHint.Access` (internal there); `y2.i0.h` keeps only real access hints. */
typealias T0_2 = Any
