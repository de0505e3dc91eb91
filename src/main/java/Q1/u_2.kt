package Q1

/** Paging's `LoadType`. */
typealias u_2 = androidx.paging.LoadType
