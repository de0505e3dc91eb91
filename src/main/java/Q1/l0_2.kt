package Q1

/** Paging's `PagingData`. */
typealias l0_2 = androidx.paging.PagingData<Any>
