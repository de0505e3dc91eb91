package C3

/** Foundation's `SelectionAdjustment` (internal there), handed on as is. */
typealias q_2 = Any
