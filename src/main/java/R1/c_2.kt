package R1

/** Paging-compose's `LazyPagingItems` (the statistics timeline's sessions). */
typealias c_2 = androidx.paging.compose.LazyPagingItems<Any>
