package B3

/** datatransport cct `BatchedLogRequest` (the request body). */
typealias i = com.google.android.datatransport.cct.internal.BatchedLogRequest
