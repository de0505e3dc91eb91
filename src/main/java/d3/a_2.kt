package d3

/** The first value of the pair that PairMapper kind 1 builds; nothing reads a member of it, so its type is not known. */
typealias a_2 = Any
