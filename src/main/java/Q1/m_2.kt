package Q1

/** Paging's `GenerationalViewportHint` (internal there), handed on as is. */
typealias m_2 = Any
