package app.options

/** Paging's `PagingConfig(pageSize)`. */
typealias SourceConfig = androidx.paging.PagingConfig
