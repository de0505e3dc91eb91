package app.calendar

/** The second value of the pair that PairMapper kind 1 builds; nothing reads a member of it, so its type is not known. */
typealias h0_2 = Any
